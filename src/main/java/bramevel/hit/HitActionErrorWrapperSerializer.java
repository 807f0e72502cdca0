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

public final class HitActionErrorWrapperSerializer implements D_2 {
    public static final HitActionErrorWrapperSerializer INSTANCE;
    public static final d0_2 descriptor;
    static {
        INSTANCE = new HitActionErrorWrapperSerializer();
        // A single element, index 0, holding the list of action errors.
        d0_2 serialDesc = new d0_2("at.mkw.bramevel.HitActionErrorWrapper", INSTANCE, 1);
        serialDesc.m("VORGANG", false);
        descriptor = serialDesc;
    }

    @Override
    public final a_2[] a() {
        // Reuses the wrapper's own child serializer so that encoding and decoding handle the list
        // the same way.
        return new a_2[]{HitActionErrorWrapper.$childSerializers[0]};
    }

    @Override
    public final a_2[] b() {
        return b0_2.b;
    }

    @Override
    public final void c(w_2 encoder, Object obj) {
        HitActionErrorWrapper value = (HitActionErrorWrapper)obj;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", value);
        d0_2 descriptor = HitActionErrorWrapperSerializer.descriptor;
        w_2 output = encoder.a(descriptor);
        output.r(descriptor, 0, HitActionErrorWrapper.$childSerializers[0], value.actionErrors);
        output.w(descriptor);
    }

    @Override
    public final Object d(b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        d0_2 descriptor = HitActionErrorWrapperSerializer.descriptor;
        f6.a_2 beginStructure = decoder.i(descriptor);
        a_2[] childSerializers = HitActionErrorWrapper.$childSerializers;
        int seen = 0;
        int reading = 1;
        Object actionErrors = null;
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
                    actionErrors = beginStructure.y(descriptor, 0, childSerializers[0], actionErrors);
                }
                else {
                    // Any index other than -1 or 0 aborts decoding with m_2.
                    throw new m_2(index);
                }
            }
        }
        beginStructure.u(descriptor);
        // If the key never arrived, actionErrors is still null and seen is 0, and the
        // constructor's check rejects it.
        return new HitActionErrorWrapper(seen, (List)actionErrors);
    }

    @Override
    public final g e() {
        return HitActionErrorWrapperSerializer.descriptor;
    }
}
