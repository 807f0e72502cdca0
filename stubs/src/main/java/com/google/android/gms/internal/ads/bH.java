package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's AnalyticsListener.EventTime: when an event happened and in which media period. */
public final class bH {
    public final long realtimeMs;
    public final XI period;

    public bH(long realtimeMs, XI period) {
        this.realtimeMs = realtimeMs;
        this.period = period;
    }
}
