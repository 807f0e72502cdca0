package bramevel.hit;

import c6.a_2;
import c6.m_2;
import e6.g;
import f6.b_2;
import g6.D_2;
import g6.K_2;
import g6.b0_2;
import g6.d0_2;
import i6.w_2;

public final class HitActionErrorSerializer implements D_2 {
    public static final HitActionErrorSerializer INSTANCE;
    public static final d0_2 descriptor;
    static {
        INSTANCE = new HitActionErrorSerializer();
        // Element order fixes the indices: 0 is actionId and 1 is errorId. Both c and d address
        // the fields by these numbers.
        d0_2 serialDesc = new d0_2("at.mkw.bramevel.HitActionError", INSTANCE, 2);
        serialDesc.m("VORGNR", false);
        serialDesc.m("PLAUSINR", false);
        descriptor = serialDesc;
    }

    @Override
    public final a_2[] a() {
        // One entry per element, in descriptor order. Both fields are plain ints.
        return new a_2[]{K_2.a, K_2.a};
    }

    @Override
    public final a_2[] b() {
        return b0_2.b;
    }

    @Override
    public final void c(w_2 encoder, Object obj) {
        HitActionError value = (HitActionError)obj;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", value);
        d0_2 descriptor = HitActionErrorSerializer.descriptor;
        w_2 output = encoder.a(descriptor);
        output.l(descriptor, 0, value.actionId);
        output.l(descriptor, 1, value.errorId);
        output.w(descriptor);
    }

    @Override
    public final Object d(b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        d0_2 descriptor = HitActionErrorSerializer.descriptor;
        f6.a_2 beginStructure = decoder.i(descriptor);
        int seen = 0;
        int reading = 1;
        int actionId = 0;
        int errorId = 0;
        // Reads elements in whatever order they arrive until the decoder reports -1. Any index
        // other than 0 or 1 aborts with m_2.
        while(reading != 0) {
            final int index = beginStructure.B(descriptor);
            if(index == -1) {
                reading = 0;
            }
            else {
                if(index != 0) {
                    if(index != 1) {
                        throw new m_2(index);
                    }
                    errorId = beginStructure.t(descriptor, 1);
                    // Bit 2 marks errorId and bit 1 marks actionId. The constructor requires both,
                    // value 3.
                    seen |= 2;
                }
                else {
                    actionId = beginStructure.t(descriptor, 0);
                    seen |= 1;
                }
            }
        }
        beginStructure.u(descriptor);
        return new HitActionError(seen, actionId, errorId);
    }

    @Override
    public final g e() {
        return HitActionErrorSerializer.descriptor;
    }
}
