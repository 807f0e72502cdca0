/*
 * Gives any dialog button that only closes its dialog, whatever the button's index.
 */
package app.farm;

import android.content.DialogInterface;

/** Closes the dialog. */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
