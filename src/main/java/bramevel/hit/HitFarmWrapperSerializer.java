package bramevel.hit;

import java.util.List;

/**
 * serializer for HitFarmWrapper; it uses the same element name BTR_D_AKT as
 * HitAnimalDetailWrapperSerializer but a different serial name
 */
public final class HitFarmWrapperSerializer implements g6.D_2 {

    public static final HitFarmWrapperSerializer INSTANCE;
    public static final g6.d0_2 descriptor;

    static {
        final HitFarmWrapperSerializer instance = new HitFarmWrapperSerializer();
        INSTANCE = instance;
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.HitFarmWrapper", instance, 1);
        serialDescriptor.m("BTR_D_AKT", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        // the same childSerializers[0] entry is used by c() and d() for the farm list
        c6.a_2 listSerializer = HitFarmWrapper.childSerializers[0];
        return new c6.a_2[] { listSerializer };
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object obj) {
        final HitFarmWrapper hitFarmWrapper = (HitFarmWrapper) obj;
        g6.d0_2 where = descriptor;
        i6.w_2 output = encoder.a(where);
        output.r(where, 0, HitFarmWrapper.childSerializers[0], hitFarmWrapper.farms);
        output.w(where);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        g6.d0_2 where = descriptor;
        f6.a_2 input = decoder.i(where);
        int reading = 1;
        int seen = 0;
        List hitFarms = null;
        while (reading != 0) {
            // any index other than 0 or -1 throws c6.m_2
            int index = input.B(where);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    c6.a_2 serList = HitFarmWrapper.childSerializers[0];
                    hitFarms = (List) input.y(where, 0, serList, hitFarms);
                    seen = seen | 1;
                    break;
                default:
                    throw new c6.m_2(index);
            }
        }
        input.u(where);
        // seen is 1 only if BTR_D_AKT was read; otherwise hitFarms is still null
        return new HitFarmWrapper(seen, hitFarms);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }

}
