package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's MediaSource (as bundled in play-services-ads); only its media period id is used. */
public interface MediaSource {
    /** Which media period an event belongs to, compared by identity. */
    final class MediaPeriodId {
    }
}
