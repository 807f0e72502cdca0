package bramevel.hit;

import java.util.List;

import c6.a_2;
import c6.m_2;
import e6.g;
import f6.b_2;
import g6.D_2;
import g6.b0_2;
import g6.d0_2;
import g6.o0_2;
import i6.w_2;

public final class HitFarmSerializer implements D_2 {
    public static final HitFarmSerializer INSTANCE;
    public static final d0_2 descriptor;
    static {
        INSTANCE = new HitFarmSerializer();
        // Index 0 is operatorName and index 1 is the animals list. Both c and d address the
        // elements by these numbers.
        d0_2 serialDesc = new d0_2("at.mkw.bramevel.HitFarm", INSTANCE, 2);
        serialDesc.m("NAME", false);
        serialDesc.m("#BESTREG", false);
        descriptor = serialDesc;
    }

    @Override
    public final a_2[] a() {
        // Slot 0 of the child array is null because the name uses the plain string serializer
        // o0_2.a instead.
        return new a_2[]{o0_2.a, HitFarm.$childSerializers[1]};
    }

    @Override
    public final a_2[] b() {
        return b0_2.b;
    }

    @Override
    public final void c(w_2 encoder, Object obj) {
        HitFarm value = (HitFarm)obj;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", value);
        d0_2 descriptor = HitFarmSerializer.descriptor;
        w_2 output = encoder.a(descriptor);
        output.v(descriptor, 0, value.operatorName);
        output.r(descriptor, 1, HitFarm.$childSerializers[1], value.animals);
        output.w(descriptor);
    }

    @Override
    public final Object d(b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        d0_2 descriptor = HitFarmSerializer.descriptor;
        f6.a_2 beginStructure = decoder.i(descriptor);
        a_2[] childSerializers = HitFarm.$childSerializers;
        int seen = 0;
        int reading = 1;
        String operatorName = null;
        Object animals = null;
        while(reading != 0) {
            final int index = beginStructure.B(descriptor);
            if(index == -1) {
                reading = 0;
            }
            else {
                if(index == 0) {
                    operatorName = beginStructure.d(descriptor, 0);
                    seen |= 1;
                }
                else {
                    if(index == 1) {
                        animals = beginStructure.y(descriptor, 1, childSerializers[1], animals);
                        seen |= 2;
                        // The continue skips the throw below. Without it every animals entry would
                        // end decoding with m_2.
                        continue;
                    }
                    throw new m_2(index);
                }
            }
        }
        beginStructure.u(descriptor);
        // A missing key leaves null here and an unset bit in seen. The constructor requires value
        // 3.
        return new HitFarm(seen, operatorName, (List)animals);
    }

    @Override
    public final g e() {
        return HitFarmSerializer.descriptor;
    }
}
