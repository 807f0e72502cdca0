/*
 * Drives a date selection screen. Kinds 1 and 2 set the activity's selectedDate, mark the matching
 * button and show the formatted date behind dateLabel; kind 0 hands selectedDate back as the
 * result and closes the screen.
 */
package farm;

import android.content.Intent;
import android.view.View;

import at.mkw.bramevel.activities.ReportingDateSelectionActivity;

import java.util.Date;

/** Kind 0 returns the chosen date as "reportingDate"; kind 1 chooses today, kind 2 the last date. */
public class ReportingDateClickListener implements View.OnClickListener {
    public final int kind;
    public final ReportingDateSelectionActivity activity;

    public ReportingDateClickListener(int kind, ReportingDateSelectionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Intent result = new Intent();
            result.putExtra("reportingDate", activity.selectedDate);
            activity.setResult(ReportingDateSelectionActivity.RESULT_OK, result);
            activity.finish();
            return;
        }
        // Any kind other than 0 or 1 takes the lastDate branch. That value is read as epoch
        // milliseconds, and Bundle.getLong gives 0 when the key is absent.
        activity.selectedDate = kind == 1 ? new Date() : new Date(activity.getIntent().getExtras().getLong("lastDate"));
        // For kinds 1 and 2, exactly one of the two buttons ends up selected.
        activity.currentDateButton.setSelected(kind == 1);
        activity.previousDateButton.setSelected(kind == 2);
        activity.dateView.setText(activity.dateLabel + activity.dateFormat.format(activity.selectedDate));
    }
}
