package com.vellafen.soulcaliburgp;

import android.content.DialogInterface;

/**
 * Handle the user cancelling out of a confirmation dialog as follows:
 * @set ready to true
 * @set confirmed to false
 */

class CancelListener implements DialogInterface.OnCancelListener {
    final DialogRunnable runnable;

    CancelListener(final DialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // Back counts as NO: confirmed is cleared before ready is raised, releasing the waiting
        // caller.
        runnable.config.confirmed = false;
        runnable.config.ready = true;
    }
}
