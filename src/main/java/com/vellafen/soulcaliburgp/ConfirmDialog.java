package com.vellafen.soulcaliburgp;

import android.app.Activity;

/**
 * A ConfirmDialog asks the user a yes/no question (dialogId 0) or shows a message with a single
 * OK button (dialogId 1) on an activity's UI thread, while the calling thread waits for the answer.
 */
public class ConfirmDialog {
    final Activity activity;
    final int dialogId;
    final String message;
    // Written by the listeners on the UI thread and polled by the caller on its own thread, hence
    // volatile.
    volatile boolean ready;
    volatile boolean confirmed;

    public ConfirmDialog(Activity activity, int dialogId, String message) {
        this.activity = activity;
        this.dialogId = dialogId;
        this.message = message;
    }

    /**
     * Shows the dialog and blocks until the user answers. Must not be called on the UI thread:
     * the dialog is shown there, so waiting on it would never let the dialog appear.
     *
     * @return true for YES or OK, false for NO or Back
     */
    public boolean show() throws InterruptedException {
        activity.runOnUiThread(new DialogRunnable(this));
        // Polls every 10 ms instead of blocking on a lock; an interrupt during the sleep ends the
        // wait with InterruptedException.
        while (!ready) {
            Thread.sleep(10);
        }
        // Read only after ready is seen, so confirmed must be set before ready for the answer to
        // be visible here.
        return confirmed;
    }
}
