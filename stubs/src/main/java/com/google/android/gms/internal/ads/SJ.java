package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's Allocation: one block of memory. */
public final class SJ {
    public final byte[] a;

    public SJ(byte[] data) {
        a = data;
    }
}
