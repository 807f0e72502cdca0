package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

/** Stands in for ExoPlayer's DecoderInputBuffer: flags, crypto info d, sample data e and supplemental data h. */
public final class gG {
    public int flags;
    public final eG d = new eG();
    public ByteBuffer e;
    public ByteBuffer h;

    public boolean f(int flag) {
        return (flags & flag) == flag;
    }

    /** Makes room in e for length more bytes, keeping what was written. */
    public void j(int length) {
        int needed = (e == null ? 0 : e.position()) + length;
        if (e == null || e.capacity() < needed) {
            ByteBuffer bigger = ByteBuffer.allocate(needed);
            if (e != null) {
                e.flip();
                bigger.put(e);
            }
            e = bigger;
        }
    }
}
