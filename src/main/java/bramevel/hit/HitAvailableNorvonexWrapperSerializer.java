package bramevel.hit;

import java.util.List;

/**
 * Single-element structure for HitAvailableNorvonexWrapper, whose one element carries the series
 * list.
 */
public final class HitAvailableNorvonexWrapperSerializer implements g6.D_2 {
    public static final HitAvailableNorvonexWrapperSerializer INSTANCE;
    public static final g6.d0_2 descriptor;

    static {
        HitAvailableNorvonexWrapperSerializer hitAvailableNorvonexWrapperSerializer = new HitAvailableNorvonexWrapperSerializer();
        INSTANCE = hitAvailableNorvonexWrapperSerializer;
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.HitAvailableNorvonexWrapper", hitAvailableNorvonexWrapperSerializer, 1);
        serialDescriptor.m("#LOMSFREE", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        // The element serializer comes from HitAvailableNorvonexWrapper.childSerializers[0], passed
        // through o3.l0_2.p. Encode and decode both read that same array entry.
        return new c6.a_2[]{o3.l0_2.p(HitAvailableNorvonexWrapper.childSerializers[0])};
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object value) {
        HitAvailableNorvonexWrapper hitAvailableNorvonexWrapper = (HitAvailableNorvonexWrapper) value;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", hitAvailableNorvonexWrapper);
        g6.d0_2 serialDescriptor = descriptor;
        i6.w_2 output = encoder.a(serialDescriptor);
        c6.a_2 seriesSerializer = HitAvailableNorvonexWrapper.childSerializers[0];
        output.p(serialDescriptor, 0, seriesSerializer, hitAvailableNorvonexWrapper.series);
        output.w(serialDescriptor);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        g6.d0_2 serialDescriptor = descriptor;
        f6.a_2 input = decoder.i(serialDescriptor);
        c6.a_2[] childSerializers = HitAvailableNorvonexWrapper.childSerializers;
        int seen = 0;
        List list = null;
        boolean reading = true;
        // read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = input.B(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Only index 0 exists; any other index throws c6.m_2.
                if (index != 0) {
                    throw new c6.m_2(index);
                }
                list = (List) input.j(serialDescriptor, 0, childSerializers[0], list);
                // Plain assignment works because there is only one bit. An empty structure leaves
                // seen at 0, and the constructor rejects it.
                seen = 1;
            }
        }
        input.u(serialDescriptor);
        return new HitAvailableNorvonexWrapper(seen, list);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }
}
