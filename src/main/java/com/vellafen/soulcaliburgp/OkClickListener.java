package com.vellafen.soulcaliburgp;

import android.content.DialogInterface;

/**
 * A custom OnClickListener for the positive ("OK") button of a message dialog.
 *
 * Handle the user entering OK as follows:
 * @set ConfirmDialog.ready to true
 * @set ConfirmDialog.confirmed to true
 */

class OkClickListener implements DialogInterface.OnClickListener {
    final DialogRunnable runnable;

    OkClickListener(DialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // confirmed is written before ready, so a caller that sees ready already sees the final
        // answer.
        runnable.config.confirmed = true;
        runnable.config.ready = true;
    }
}
