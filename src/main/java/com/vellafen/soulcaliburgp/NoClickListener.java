package com.vellafen.soulcaliburgp;

import android.content.DialogInterface;

/**
 * A custom OnClickListener for the negative ("NO") button of a confirmation dialog.
 *
 * Handle the user entering No as follows:
 * @set ConfirmDialog.ready to true
 * @set ConfirmDialog.confirmed to false
 */

class NoClickListener implements DialogInterface.OnClickListener {
    final DialogRunnable runnable;

    NoClickListener(final DialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // confirmed is written before ready, so a caller polling ready never reads a stale true
        // from an earlier YES.
        runnable.config.confirmed = false;
        runnable.config.ready = true;
    }
}
