package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's SampleQueue (as bundled in play-services-ads); only its sample extras holder is used. */
public final class SampleQueue {
    /** Size, absolute offset and crypto data of one sample. */
    public static final class SampleExtrasHolder {
        public int size;
        public long offset;
        public TrackOutput.CryptoData cryptoData;
    }
}
