package bramevel.hit;

import java.util.List;

/**
 * Stateless singleton with one list field. Its static descriptor is shared by encode, decode and
 * the e() accessor.
 */
public final class HitAvailableNorvonexSeriesWrapperSerializer implements g6.D_2 {
    public static final HitAvailableNorvonexSeriesWrapperSerializer INSTANCE = new HitAvailableNorvonexSeriesWrapperSerializer();
    public static final g6.d0_2 descriptor;

    static {
        // INSTANCE is declared above, so it is non-null when passed here. Reordering the two would
        // pass null.
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.HitAvailableNorvonexSeriesWrapper", INSTANCE, 1);
        serialDescriptor.m("LOMS", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        return new c6.a_2[]{HitAvailableNorvonexSeriesWrapper.childSerializers[0]};
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object value) {
        HitAvailableNorvonexSeriesWrapper self = (HitAvailableNorvonexSeriesWrapper) value;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", self);
        g6.d0_2 desc = descriptor;
        i6.w_2 output = encoder.a(desc);
        output.r(desc, 0, HitAvailableNorvonexSeriesWrapper.childSerializers[0], self.series);
        output.w(desc);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        g6.d0_2 desc = descriptor;
        f6.a_2 input = decoder.i(desc);
        int index;
        List series = null;
        int seen = 0;
        boolean more = true;
        while (more) {
            index = input.B(desc);
            switch (index) {
                // -1 ends the loop. Any index other than 0 throws c6.m_2.
                case -1: more = false; break;
                case 0:
                    seen |= 1;
                    // A repeated index 0 calls y again with the list read so far. seen stays 1.
                    series = (List) input.y(desc, 0, HitAvailableNorvonexSeriesWrapper.childSerializers[0], series);
                    break;
                default: throw new c6.m_2(index);
            }
        }
        input.u(desc);
        // If index 0 never appeared, seen is 0 when passed on.
        return new HitAvailableNorvonexSeriesWrapper(seen, series);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }
}
