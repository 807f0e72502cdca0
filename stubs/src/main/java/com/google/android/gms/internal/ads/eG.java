package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

/** Stands in for ExoPlayer's CryptoInfo: iv a, key b, mode c, clear and encrypted sizes d and e, count f, pattern g and h. */
public final class eG {
    public byte[] a;
    public byte[] b;
    public int c;
    public int[] d;
    public int[] e;
    public int f;
    public int g;
    public int h;
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();
    public final Vj j = hw.a >= 24 ? new Vj(i) : null;
}
