package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's AnalyticsListener (as bundled in play-services-ads): the dropped-frames event and its time. */
public interface AnalyticsListener {
    int EVENT_DROPPED_VIDEO_FRAMES = 1018;

    default void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
    }

    /** When an event happened and in which media period. */
    final class EventTime {
        public final long realtimeMs;
        public final MediaSource.MediaPeriodId mediaPeriodId;

        /**
         * Has two fields, whereas ExoPlayer's EventTime also carries the timeline, window index
         * and playback positions.
         */
        public EventTime(long realtimeMs, MediaSource.MediaPeriodId mediaPeriodId) {
            this.realtimeMs = realtimeMs;
            this.mediaPeriodId = mediaPeriodId;
        }
    }
}
