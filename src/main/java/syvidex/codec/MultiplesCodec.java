package syvidex.codec;

import bramevel.hit.Multiples;

import g6.h0_2;

import i6.w_2;

/** Serializer for Multiples (singleton / twin / triplet / quadruplet), written as 1 to 4. */
public final class MultiplesCodec implements c6.a_2 {

    /** Singleton instance. */
    public static final MultiplesCodec INSTANCE = new MultiplesCodec();

    @Override
    public final e6.g e() { return DESCRIPTOR; }

    @Override
    public final void c(w_2 encoder, Object o) {
        Multiples value = (Multiples) o;
        // Codes run from 1 to 4 and no constant has code 0. A null value throws
        // NullPointerException at the switch.
        int code = 0;
        switch (value) {
            case SINGLETON:  code = 1; break;
            case TWIN:       code = 2; break;
            case TRIPLET:    code = 3; break;
            case QUADRUPLET: code = 4; break;
        }
        encoder.k(code);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        int code = decoder.m();
        // Codes 0, negative codes and codes above 4 throw here instead of falling back to
        // SINGLETON.
        switch (code) {
            case 1:  return Multiples.SINGLETON;
            case 2:  return Multiples.TWIN;
            case 3:  return Multiples.TRIPLET;
            case 4:  return Multiples.QUADRUPLET;
            default: throw new IllegalArgumentException("Unknown multiples");
        }
    }

    /** Primitive descriptor named "Multiples". */
    public static final h0_2 DESCRIPTOR =
        a.a_2.a("Multiples", e6.e_2.m);
}
