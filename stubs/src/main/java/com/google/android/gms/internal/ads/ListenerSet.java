package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's ListenerSet (as bundled in play-services-ads); only its event type is used. */
public final class ListenerSet {
    /** What is sent to each listener. */
    public interface Event<T> {
        void invoke(T listener);
    }
}
