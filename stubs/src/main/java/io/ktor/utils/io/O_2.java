package io.ktor.utils.io;

import java.io.OutputStream;

/** Stands in for a ktor-io holder of a byte channel v that a writer flushes and closes. */
public final class O_2 {
    public final OutputStream v;

    public O_2(OutputStream v) {
        this.v = v;
    }
}
