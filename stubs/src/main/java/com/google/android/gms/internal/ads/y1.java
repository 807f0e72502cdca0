package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's sample queue node: the 65536 positions from v to w, its block x (SJ) and the next node y. */
public final class y1 {
    public final long v;
    public final long w;
    public Object x;
    public Object y;

    public y1(long startPosition) {
        v = startPosition;
        w = startPosition + 65536;
    }
}
