/*
 * Ends the activity held by a DialogMessageHandler when a dialog button is pressed, returning the
 * farm from the handler's callback under the key "farm".
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.dialog.DialogMessageHandler;

/** The OK of the "sent" dialog: the screen ends with RESULT_OK and the farm as the portal has it now. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final DialogMessageHandler handler;

    public DialogButtonListener(DialogMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent result = new Intent();
        // The farm is read at click time, so the result carries it as it stands then. The pressed
        // button, which, is not checked.
        result.putExtra("farm", handler.mCallback.farm);
        handler.mActivity.setResult(Activity.RESULT_OK, result);
        handler.mActivity.finish();
    }
}
