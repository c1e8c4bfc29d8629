package com.vellafen.soulcaliburgp;

import android.content.DialogInterface;

/**
 * A custom OnClickListener for the positive ("YES") button of a confirmation dialog.
 *
 * Handle the user entering Yes as follows:
 * @set ConfirmDialog.ready to true
 * @set ConfirmDialog.confirmed to true
 */
class YesClickListener implements DialogInterface.OnClickListener {
    final DialogRunnable runnable;

    YesClickListener(final DialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // confirmed is written before ready, so a caller that sees ready already sees the final
        // answer.
        runnable.config.confirmed = true;
        runnable.config.ready = true;
    }
}
