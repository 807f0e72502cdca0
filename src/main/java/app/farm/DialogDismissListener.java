package app.farm;

import android.content.DialogInterface;

/** Closes the dialog; every kind (0 history, 3 to 5 birth forms, 6 to 8 send outcomes) does only that. */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
