package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

/** Stands in for ExoPlayer's DecoderInputBuffer (as bundled in play-services-ads): flags, crypto info, sample data and supplemental data. */
public final class DecoderInputBuffer {
    public int flags;
    public final CryptoInfo cryptoInfo = new CryptoInfo();
    public ByteBuffer data;
    public ByteBuffer supplementalData;

    public boolean getFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** Makes room in data for length more bytes, keeping what was written. */
    public void ensureSpaceForWrite(int length) {
        // Always grows the buffer, where ExoPlayer throws InsufficientCapacityException if its
        // replacement mode is disabled.
        int needed = (data == null ? 0 : data.position()) + length;
        if (data == null || data.capacity() < needed) {
            ByteBuffer bigger = ByteBuffer.allocate(needed);
            if (data != null) {
                data.flip();
                bigger.put(data);
            }
            data = bigger;
        }
    }
}
