package syvidex.codec;

import bramevel.hit.Gender;

import g6.h0_2;

import i6.w_2;

/** Serializer for Gender: MALE is 1, anything else is written as 2 and reads as FEMALE. */
public final class GenderCodec implements c6.a_2 {

    /** Singleton instance. */
    public static final GenderCodec INSTANCE = new GenderCodec();

    @Override
    public final e6.g e() { return DESCRIPTOR; }

    @Override
    public final void c(w_2 encoder, Object o) {
        Gender value = (Gender) o;
        // A null value is written as 2, because == only compares references and never dereferences
        // it.
        encoder.k(value == Gender.MALE ? 1 : 2);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        // Codes 0, 2 and 3 all read as FEMALE.
        return decoder.m() == 1 ? Gender.MALE : Gender.FEMALE;
    }

    /** Primitive descriptor named "Gender". */
    public static final h0_2 DESCRIPTOR =
        a.a_2.a("Gender", e6.e_2.m);
}
