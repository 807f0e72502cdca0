/*
 * Builds and shows an alert dialog with a fixed error title, the given message and a single OK
 * button; run it on the UI thread.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.AlertDialog;
import at.mkw.bramevel.R;

/** Shows an error message in a dialog on the UI thread. */
public final class ErrorDialogRunnable implements Runnable {
    public final Activity activity;
    public final String message;
    public final boolean cancelable;

    public ErrorDialogRunnable(Activity activity, String message, int kind, boolean cancelable) {
        this.activity = activity;
        this.message = message;
        this.cancelable = cancelable;
    }

    @Override
    public void run() {
        // The OK button has no listener, so pressing it only dismisses the dialog. When cancelable
        // is false, the back key and touches outside do not close it.
        new AlertDialog.Builder(activity).setTitle(R.string.error_title).setMessage(message)
                .setCancelable(cancelable).setPositiveButton(R.string.button_ok, null).show();
    }
}
