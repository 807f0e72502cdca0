package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's ParsableByteArray: bytes a, read big-endian from a position. */
public final class Au {
    public byte[] a = new byte[0];
    private int position;

    /** Resets to reading length bytes from the start, growing a when needed. */
    public void f(int length) {
        if (a.length < length) a = new byte[length];
        position = 0;
    }

    public void i(int position) {
        this.position = position;
    }

    public int z() {
        return (a[position++] & 0xFF) << 8 | (a[position++] & 0xFF);
    }

    public int y() {
        int value = z() << 16 | z();
        if (value < 0) throw new IllegalStateException("Top bit not zero: " + value);
        return value;
    }
}
