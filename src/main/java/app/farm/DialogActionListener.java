/*
 * Handles a dialog click for one of two targets, chosen by kind.
 */
package app.farm;

import android.app.Activity;
import android.content.DialogInterface;

/** Kind 0 hands the chosen item to a SaveActionHandler; kind 1 ("Ja" to resetting a form) starts the form afresh. */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the chosen item. Any kind other than 0 takes the target as an
        // Activity, and recreate builds it again from scratch.
        if (kind == 0) {
            ((SaveActionHandler) target).choose(which);
        } else {
            ((Activity) target).recreate();
        }
    }
}
