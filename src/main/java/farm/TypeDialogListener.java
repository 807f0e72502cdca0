/*
 * Answers a choice dialog by writing the matching tag label into the order screen's typeText.
 */
package farm;

import android.content.DialogInterface;

import at.mkw.bramevel.R;
import at.mkw.bramevel.activities.OrderNorvonexHitActivity;

/** Shows the chosen ear-tag type (0 the first, 1 the second kind of tag) on the order screen. */
public class TypeDialogListener implements DialogInterface.OnClickListener {
    public final OrderNorvonexHitActivity activity;

    public TypeDialogListener(OrderNorvonexHitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any index other than 0 shows the second label, so a third item in the dialog would show
        // it too.
        activity.typeText.setText(which == 0 ? R.string.common_mkw_tag_1_label : R.string.common_mkw_tag_2);
    }
}
