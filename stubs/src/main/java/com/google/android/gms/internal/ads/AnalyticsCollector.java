package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.AnalyticsListener.EventTime;
import com.google.android.gms.internal.ads.MediaSource.MediaPeriodId;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stands in for ExoPlayer's AnalyticsCollector (as bundled in play-services-ads): stamps events with the time and period and sends them to its listeners. */
public final class AnalyticsCollector {
    /** The media period queue; playingMediaPeriod is the period now playing. */
    public static final class MediaPeriodQueueTracker {
        public MediaPeriodId playingMediaPeriod;
    }

    public final MediaPeriodQueueTracker mediaPeriodQueueTracker = new MediaPeriodQueueTracker();
    public final List<AnalyticsListener> listeners = new CopyOnWriteArrayList<>();

    public EventTime generateEventTime(MediaPeriodId mediaPeriodId) {
        return new EventTime(SystemClock.elapsedRealtime(), mediaPeriodId);
    }

    /**
     * Ignores eventTime and eventFlag and calls the listeners at once, whereas ExoPlayer queues
     * the event on its ListenerSet under the flag.
     */
    public void sendEvent(EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        for (AnalyticsListener listener : listeners) {
            event.invoke(listener);
        }
    }
}
