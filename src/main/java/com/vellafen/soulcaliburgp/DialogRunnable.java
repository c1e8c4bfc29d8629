package com.vellafen.soulcaliburgp;

import android.app.AlertDialog;

/**
 * A DialogRunnable builds and shows an AlertDialog (either a yes/no confirmation dialog, or a
 * message dialog with a single OK button) on a ConfirmDialog object's owning activity.
 */
class DialogRunnable implements Runnable {
    // The dialog request holding the activity, the message and the result flags
    final ConfirmDialog config;

    DialogRunnable(ConfirmDialog config) {
        this.config = config;
    }

    @Override
    public void run() {
        // The builder is tied to config.activity, so run() must execute on that activity's UI
        // thread, which is why this work is packaged as a Runnable.
        AlertDialog.Builder builder = new AlertDialog.Builder(config.activity);
        switch (config.dialogId) {
            // Configure the builder as a yes/no confirmation dialog.
            // Note that we set a custom cancel listener here in case the user hits the Back
            // button.
            case 0:
                builder.setMessage(config.message);
                builder.setPositiveButton("YES", new YesClickListener(this));
                builder.setNegativeButton("NO", new NoClickListener(this));
                builder.setOnCancelListener(new CancelListener(this));
                builder.setCancelable(true);
                break;
            // Configure the builder as a message dialog.
            case 1:
                builder.setMessage(config.message);
                builder.setPositiveButton("OK", new OkClickListener(this));
                // With no cancel listener here, Back must not dismiss the dialog; OK is the only
                // path that sets ready.
                builder.setCancelable(false);
                break;
            // Any other dialogId shows no dialog and releases the waiting caller at once, with
            // confirmed left false.
            default:
                config.ready = true;
                return;
        }
        builder.show();
    }
}
