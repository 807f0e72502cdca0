/*
 * Copies the adapter's current farm into the panel's four text views; it reads adapter.info at run
 * time, so each run shows whichever farm is set then.
 */
package tasks;

import app.ui.InfoPanelAdapter;
import at.mkw.bramevel.R;
import java.util.List;
import model.EarMark;
import model.Farm;

/** Shows the adapter's farm in the panel: name, number, free ear-tag range and counts. */
public final class PanelRefresh implements UpdateRunnable {
    public final InfoPanelAdapter adapter;

    public PanelRefresh(InfoPanelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        Farm farm = adapter.info;
        List<EarMark> tags = farm.earMarks;
        adapter.titleText.setText(farm.operatorName);
        adapter.subtitleText.setText(farm.farmNumber);
        // Shows the first and last stored ear marks as a range, in list order; an empty list shows
        // a dash, and a single mark shows twice.
        adapter.rangeText.setText(tags.isEmpty() ? "-"
                : EarMark.Companion.format(tags.get(0)) + " – " + EarMark.Companion.format(tags.get(tags.size() - 1)));
        adapter.notesText.setText(adapter.activity.getString(R.string.farm_counts,
                farm.birthRecords.size(), tags.size(), farm.count));
    }
}
