package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's sample extras: size w, absolute offset x and crypto data y (l0_2) of one sample. */
public final class f2_2 {
    public int w;
    public long x;
    public Object y;
}
