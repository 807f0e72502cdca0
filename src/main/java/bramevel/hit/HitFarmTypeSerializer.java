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
import syvidex.codec.LocalDateCodec;

public final class HitFarmTypeSerializer implements D_2 {
    public static final HitFarmTypeSerializer INSTANCE;
    public static final d0_2 descriptor;
    static {
        INSTANCE = new HitFarmTypeSerializer();
        // Index 0 is type, 1 is validFrom and 2 is validTo. Both dates use LocalDateCodec.
        d0_2 serialDesc = new d0_2("at.mkw.bramevel.HitFarmType", INSTANCE, 3);
        serialDesc.m("TYP_BETR", false);
        serialDesc.m("DTYP_VON", false);
        serialDesc.m("DTYP_BIS", false);
        descriptor = serialDesc;
    }

    @Override
    public final a_2[] a() {
        // One entry per element, in descriptor order: an int followed by two dates.
        return new a_2[]{K_2.a, LocalDateCodec.INSTANCE, LocalDateCodec.INSTANCE};
    }

    @Override
    public final a_2[] b() {
        return b0_2.b;
    }

    @Override
    public final void c(w_2 encoder, Object obj) {
        HitFarmType value = (HitFarmType)obj;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", value);
        d0_2 descriptor = HitFarmTypeSerializer.descriptor;
        w_2 output = encoder.a(descriptor);
        output.l(descriptor, 0, value.type);
        output.r(descriptor, 1, LocalDateCodec.INSTANCE, value.validFrom);
        output.r(descriptor, 2, LocalDateCodec.INSTANCE, value.validTo);
        output.w(descriptor);
    }

    @Override
    public final Object d(b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        d0_2 descriptor = HitFarmTypeSerializer.descriptor;
        f6.a_2 beginStructure = decoder.i(descriptor);
        int seen = 0;
        int type = 0;
        int reading = 1;
        V5.h_2 validFrom = null;
        V5.h_2 validTo = null;
        while(reading != 0) {
            final int index = beginStructure.B(descriptor);
            if(index == -1) {
                reading = 0;
            }
            else {
                if(index == 0) {
                    type = beginStructure.t(descriptor, 0);
                    seen |= 1;
                }
                else if(index == 1) {
                    validFrom = (V5.h_2)beginStructure.y(descriptor, 1, LocalDateCodec.INSTANCE, validFrom);
                    seen |= 2;
                }
                else if(index == 2) {
                    validTo = (V5.h_2)beginStructure.y(descriptor, 2, LocalDateCodec.INSTANCE, validTo);
                    // Bits 1, 2 and 4 mark the three elements. HitFarmType needs all of them,
                    // value 7.
                    seen |= 4;
                }
                else {
                    // Any index other than -1, 0, 1 or 2 aborts decoding with m_2.
                    throw new m_2(index);
                }
            }
        }
        beginStructure.u(descriptor);
        // A missing date stays null here, and the constructor's check on seen rejects it.
        return new HitFarmType(seen, type, validFrom, validTo);
    }

    @Override
    public final g e() {
        return HitFarmTypeSerializer.descriptor;
    }
}
