package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's TrackOutput.CryptoData: mode a, key b, encrypted and clear pattern blocks c and d. */
public final class l0_2 {
    public final int a;
    public final byte[] b;
    public final int c;
    public final int d;

    public l0_2(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
        a = mode;
        b = key;
        c = encryptedBlocks;
        d = clearBlocks;
    }
}
