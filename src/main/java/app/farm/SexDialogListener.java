/*
 * Stores the sex chosen in a dialog in the birth record of one of the two birth screens, and shows
 * the chosen item's text in that screen's sex row.
 */
package app.farm;

import android.app.Activity;
import android.content.DialogInterface;

import at.mkw.bramevel.activities.NewBirthMainActivity;
import at.mkw.bramevel.activities.NewBirthMainHitActivity;
import model.BirthRecord;

/** Sets the calf's sex from the chosen item (0 male, 1 female) and shows it: kind 1 in row 2 of NewBirthMainActivity, kind 2 in row 4 of NewBirthMainHitActivity. */
public final class SexDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final CharSequence[] items;
    public final int kind;

    public SexDialogListener(Activity activity, CharSequence[] items, int kind) {
        this.activity = activity;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kind 1 takes a NewBirthMainActivity; any other kind takes a NewBirthMainHitActivity, and
        // a screen of the wrong class fails the cast.
        BirthRecord record = kind == 1 ? ((NewBirthMainActivity) activity).birthRecord : ((NewBirthMainHitActivity) activity).birthRecord;
        // Only item 0 means male; every other index means female.
        record.male = which == 0;
        // Any choice, male or female, marks the sex as confirmed.
        record.confirmed = true;
        if (kind == 1) {
            NewBirthMainActivity birth = (NewBirthMainActivity) activity;
            // The row shows the item's own text, so the label follows the items passed in.
            birth.updateEntry(2, birth.sexLabel, items[which].toString());
        } else {
            NewBirthMainHitActivity birth = (NewBirthMainHitActivity) activity;
            birth.updateEntry(4, birth.sexLabel, items[which].toString());
        }
    }
}
