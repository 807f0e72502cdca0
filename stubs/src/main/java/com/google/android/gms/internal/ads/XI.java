package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's MediaPeriodId: which media period an event belongs to, compared by identity. */
public final class XI {
}
