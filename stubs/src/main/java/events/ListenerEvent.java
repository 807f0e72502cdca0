package events;

import com.google.android.gms.internal.ads.bH;

/** Stands in for the dropped-frames event of ExoPlayer's analytics: when, how many frames, over how long. */
public final class ListenerEvent {
    public final bH eventTime;
    public final int count;
    public final long elapsedMs;

    public ListenerEvent(bH eventTime, int count, long elapsedMs) {
        this.eventTime = eventTime;
        this.count = count;
        this.elapsedMs = elapsedMs;
    }
}
