// Stands in for the screen tracking in front of the analytics service (not to be had here): logs each event.
package at.mkw.bramevel.activities;

import android.app.Activity;
import android.util.Log;

import tracking.TrackingEvent;

public final class Tracker {
    public static void track(Activity activity, TrackingEvent event) {
        Log.i("Tracker", activity.getClass().getSimpleName() + ": " + event);
    }
}
