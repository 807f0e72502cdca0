package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's DefaultAllocator (as bundled in play-services-ads): blocks handed out, free count, free blocks. */
public final class DefaultAllocator {
    public int allocatedCount;
    public int availableCount;
    public Allocation[] availableAllocations = new Allocation[100];
}
