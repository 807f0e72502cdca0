package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's Allocation (as bundled in play-services-ads): one block of memory. */
public final class Allocation {
    public final byte[] data;

    /**
     * Has no offset, whereas ExoPlayer's Allocation also has an offset where the block starts in
     * data.
     */
    public Allocation(byte[] data) {
        this.data = data;
    }
}
