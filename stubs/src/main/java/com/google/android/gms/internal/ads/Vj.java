package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

/** Stands in for ExoPlayer's CryptoInfo pattern holder: the framework info w and its pattern x. */
public final class Vj {
    public final Object w;
    public final Object x = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public Vj(MediaCodec.CryptoInfo info) {
        w = info;
    }
}
