package farm;

import android.content.DialogInterface;

import at.mkw.bramevel.R;
import at.mkw.bramevel.activities.OrderNorvonexHitActivity;

/** Kind 2: shows the chosen ear-tag type (0 the first, 1 the second kind of tag) on the order screen. */
public class TypeDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final OrderNorvonexHitActivity activity;

    public TypeDialogListener(int kind, OrderNorvonexHitActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.typeText.setText(which == 0 ? R.string.common_mkw_tag_1_label : R.string.common_mkw_tag_2);
    }
}
