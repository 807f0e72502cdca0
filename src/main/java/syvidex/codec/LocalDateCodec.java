package syvidex.codec;

import g6.h0_2;

import i6.w_2;

/** Serializer for a date string with the day at positions 0-1, the month at 3-4 and the year at 6-9. */
public final class LocalDateCodec implements c6.a_2 {

    /** Singleton instance. */
    public static final LocalDateCodec INSTANCE = new LocalDateCodec();

    @Override
    public final e6.g e() { return DESCRIPTOR; }

    @Override
    public final void c(w_2 encoder, Object o) {
        V5.h_2 value = (V5.h_2) o;
        encoder.u(a.a_2.o(value));
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        String date = decoder.v();
        // Strings shorter than 10 characters are rejected with no message before any position is
        // read.
        if (date.length() < 10) throw new IllegalArgumentException();
        // Integer.parseInt throws NumberFormatException, a subclass of IllegalArgumentException,
        // on a field that is not a number. A malformed date therefore always surfaces as an
        // IllegalArgumentException.
        int day = Integer.parseInt(I5.f_2.D0(date, new F5.f_2(0, 1, 1)));
        int month = Integer.parseInt(I5.f_2.D0(date, new F5.f_2(3, 4, 1)));
        int year = Integer.parseInt(I5.f_2.D0(date, new F5.f_2(6, 9, 1)));
        // The arguments go in year, month, day order, the reverse of the order in the string.
        return new V5.h_2(year, month, day);
    }

    /** Primitive descriptor named "LocalDate". */
    public static final h0_2 DESCRIPTOR =
        a.a_2.a("LocalDate", e6.e_2.p);
}
