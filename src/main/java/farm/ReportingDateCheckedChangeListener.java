/*
 * Turns a radio group change into the same update a click would make, by handing a
 * ReportingDateClickListener of kind 1 or 2 the group.
 */
package farm;

import android.widget.RadioGroup;

import at.mkw.bramevel.R;
import at.mkw.bramevel.activities.ReportingDateSelectionActivity;

/** Chooses the date of the checked button. */
public class ReportingDateCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ReportingDateSelectionActivity activity;

    public ReportingDateCheckedChangeListener(ReportingDateSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group reports -1 when its check is cleared, so nothing is chosen then. Any checked
        // id other than the today button counts as kind 2.
        if (checkedId != -1) {
            new ReportingDateClickListener(checkedId == R.id.date_selection_today_button ? 1 : 2, activity).onClick(group);
        }
    }
}
