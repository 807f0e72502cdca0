/*
 * Turns a posted Message into an AlertDialog on the thread whose Looper this handler is bound to,
 * and picks the text and icon by msg.arg1. ChronicWriteTask posts 1 for success and 4 for failure,
 * and sets mDetail before posting. mActivity must be set before any message arrives, because the
 * dialog builder and every case use it.
 */
package app.dialog;

import listeners.DialogButtonListener;

import app.farm.DialogDismissListener;

import model.SubmitResult;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import at.mkw.bramevel.R;

import sender.ResultSender;

public final class DialogMessageHandler extends Handler {
    public String mDetail;
    public Activity mActivity;
    public ResultSender mCallback;

    @Override
    public final void handleMessage(Message msg) {
        // The dialog is built before the switch, so an arg1 outside 1 to 4 leaves it without
        // title, text or button, but it is still shown.
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity).create();
        switch (msg.arg1) {
            case 1: {
                // A msg.obj that is null or not a SubmitResult throws here. The exception is
                // swallowed, so the success dialog is still shown.
                try {
                    ((SubmitResult) msg.obj).getClass();
                } catch (Exception ignored) {
                }
                alertDialog.setTitle(mActivity.getString(R.string.Info));
                alertDialog.setMessage(mActivity.getString(R.string.ResultSend) + "");
                alertDialog.setIcon(R.drawable.ic_fieldtest);
                // Only the success dialog's OK button gets a DialogButtonListener that holds this
                // handler; the warning cases use DialogDismissListener.
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                        mActivity.getString(R.string.btOK), new DialogButtonListener(this));
                break;
            }
            case 2: {
                alertDialog.setTitle(mActivity.getString(R.string.Warning));
                alertDialog.setMessage(mActivity.getString(R.string.ErrorSend));
                alertDialog.setIcon(R.drawable.ic_task_error);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                        mActivity.getString(R.string.btOK), new DialogDismissListener()
                );
                break;
            }
            case 3: {
                alertDialog.setTitle(mActivity.getString(R.string.Warning));
                // Code 3 appends mDetail to the SendingCache text and code 4 appends it to
                // ErrorSend, while code 2 shows ErrorSend with no detail.
                alertDialog.setMessage(mActivity.getString(R.string.SendingCache) + " " + mDetail);
                alertDialog.setIcon(R.drawable.ic_task_error);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                        mActivity.getString(R.string.btOK), new DialogDismissListener()
                );
                break;
            }
            case 4: {
                alertDialog.setTitle(mActivity.getString(R.string.Warning));
                alertDialog.setMessage(mActivity.getString(R.string.ErrorSend) + " " + mDetail);
                alertDialog.setIcon(R.drawable.ic_task_error);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                        mActivity.getString(R.string.btOK), new DialogDismissListener()
                );
                break;
            }
        }
        // Showing is skipped while the activity is finishing, because the dialog needs the
        // activity's window to attach to.
        if (!mActivity.isFinishing()) {
            alertDialog.show();
        }
    }
}
