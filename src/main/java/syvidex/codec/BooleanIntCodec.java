package syvidex.codec;

import g6.h0_2;

import i6.w_2;

/** Serializer for a boolean written as the integer 1 (true) or 0 (false); any other value reads as false. */
public final class BooleanIntCodec implements c6.a_2 {

    /** Singleton instance. */
    public static final BooleanIntCodec INSTANCE = new BooleanIntCodec();

    @Override
    public final e6.g e() { return DESCRIPTOR; }

    @Override
    public final void c(w_2 encoder, Object o) {
        // A null value throws NullPointerException when it is unboxed.
        Boolean value = (Boolean) o;
        encoder.k(value ? 1 : 0);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        // Only 1 reads as true, so 0, 2 and -1 all read as false.
        return decoder.m() == 1;
    }

    /** Primitive descriptor named "BooleanInt". */
    public static final h0_2 DESCRIPTOR =
        a.a_2.a("BooleanInt", e6.e_2.m);
}
