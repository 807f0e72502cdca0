package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's ParsableByteArray (as bundled in play-services-ads): bytes read big-endian from a position. */
public final class ParsableByteArray {
    public byte[] data = new byte[0];
    private int position;

    /** Resets to reading length bytes from the start, growing data when needed. */
    public void reset(int length) {
        if (data.length < length) data = new byte[length];
        position = 0;
    }

    public void setPosition(int position) {
        // Accepts any position, unlike ExoPlayer, which rejects one outside 0 to the limit.
        this.position = position;
    }

    public int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public int readUnsignedIntToInt() {
        int value = readUnsignedShort() << 16 | readUnsignedShort();
        if (value < 0) throw new IllegalStateException("Top bit not zero: " + value);
        return value;
    }
}
