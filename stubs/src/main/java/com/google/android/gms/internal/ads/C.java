package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's C (as bundled in play-services-ads): the buffer flags the sample queue reads. */
public final class C {
    public static final int BUFFER_FLAG_HAS_SUPPLEMENTAL_DATA = 1 << 28;
    public static final int BUFFER_FLAG_ENCRYPTED = 1 << 30;
}
