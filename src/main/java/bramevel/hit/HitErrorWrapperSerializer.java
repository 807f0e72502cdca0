package bramevel.hit;

import java.util.List;

import c6.a_2;
import c6.m_2;
import e6.g;
import f6.b_2;
import g6.D_2;
import g6.b0_2;
import g6.d0_2;
import i6.w_2;

public final class HitErrorWrapperSerializer implements D_2 {
    public static final HitErrorWrapperSerializer INSTANCE;
    public static final d0_2 descriptor;
    static {
        INSTANCE = new HitErrorWrapperSerializer();
        // A single element, index 0, holding the errors list.
        d0_2 serialDesc = new d0_2("at.mkw.bramevel.HitErrorWrapper", INSTANCE, 1);
        serialDesc.m("PLAUSI", false);
        descriptor = serialDesc;
    }

    @Override
    public final a_2[] a() {
        // Reuses the wrapper's own child serializer so that encoding and decoding handle the list
        // the same way.
        return new a_2[]{HitErrorWrapper.$childSerializers[0]};
    }

    @Override
    public final a_2[] b() {
        return b0_2.b;
    }

    @Override
    public final void c(w_2 encoder, Object obj) {
        HitErrorWrapper value = (HitErrorWrapper)obj;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", value);
        d0_2 descriptor = HitErrorWrapperSerializer.descriptor;
        w_2 output = encoder.a(descriptor);
        output.r(descriptor, 0, HitErrorWrapper.$childSerializers[0], value.errors);
        output.w(descriptor);
    }

    @Override
    public final Object d(b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        d0_2 descriptor = HitErrorWrapperSerializer.descriptor;
        f6.a_2 beginStructure = decoder.i(descriptor);
        a_2[] childSerializers = HitErrorWrapper.$childSerializers;
        int seen = 0;
        int reading = 1;
        Object errors = null;
        while(reading != 0) {
            final int index = beginStructure.B(descriptor);
            if(index == -1) {
                reading = 0;
            }
            else {
                if(index == 0) {
                    // There is only one field, so assigning 1 to seen is equivalent to or-ing in
                    // bit 1.
                    seen = 1;
                    errors = beginStructure.y(descriptor, 0, childSerializers[0], errors);
                }
                else {
                    throw new m_2(index);
                }
            }
        }
        beginStructure.u(descriptor);
        // If the key never arrived, errors is still null and seen is 0, and the constructor's
        // check rejects it.
        return new HitErrorWrapper(seen, (List)errors);
    }

    @Override
    public final g e() {
        return HitErrorWrapperSerializer.descriptor;
    }
}
