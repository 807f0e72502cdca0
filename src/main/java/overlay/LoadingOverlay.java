/*
 * Reloads the activity's farm on a timer thread. The constructor adds a hidden progress bar as the
 * layout's first child and schedules this task. Each run shows the bar, fetches the farm and
 * passes any non-null result to setFarm. It then hides the bar in finally, even after a failure.
 */
package overlay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import at.mkw.bramevel.activities.MainFlowMenuActivity;
import java.util.Timer;
import java.util.TimerTask;
import logging.AppLog;
import model.Farm;

/**
 * Reloads the screen's farm from the portal every few minutes in the background; a progress bar on
 * top of the content shows while it loads.
 */
public final class LoadingOverlay extends TimerTask {
    /**
     * Ten minutes in milliseconds, used as both the first delay and the interval, so nothing loads
     * at construction.
     */
    public static final long PERIOD = 10 * 60 * 1000L;
    public final Timer timer = new Timer(true);
    public final MainFlowMenuActivity activity;
    public final ProgressBar progressBar;

    public LoadingOverlay(LinearLayout layout, MainFlowMenuActivity activity) {
        this.activity = activity;
        progressBar = new ProgressBar(activity);
        progressBar.setVisibility(View.GONE);
        layout.addView(progressBar, 0);
        timer.schedule(this, PERIOD, PERIOD);
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> progressBar.setVisibility(View.VISIBLE));
        try {
            Farm farm = activity.httpClient.fetchInfo();
            if (farm != null) {
                activity.setFarm(farm);
            }
        } catch (Exception e) {
            AppLog.instance.logError(e, new Object[0]);
        } finally {
            activity.runOnUiThread(() -> progressBar.setVisibility(View.GONE));
        }
    }
}
