package bramevel.hit;

import java.util.List;

/**
 * serializer for HitFarmTypeWrapper; its single element BTR_T_AKT sits at index 0 and holds the
 * list
 */
public final class HitFarmTypeWrapperSerializer implements g6.D_2 {

    public static final HitFarmTypeWrapperSerializer INSTANCE;
    public static final g6.d0_2 descriptor;

    static {
        final HitFarmTypeWrapperSerializer instance = new HitFarmTypeWrapperSerializer();
        INSTANCE = instance;
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.HitFarmTypeWrapper", instance, 1);
        serialDescriptor.m("BTR_T_AKT", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        // the same childSerializers[0] entry is used by c() and d(), so one serializer writes and
        // reads the list
        c6.a_2 listSerializer = HitFarmTypeWrapper.childSerializers[0];
        return new c6.a_2[] { listSerializer };
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object obj) {
        final HitFarmTypeWrapper hitFarmTypeWrapper = (HitFarmTypeWrapper) obj;
        g6.d0_2 where = descriptor;
        i6.w_2 output = encoder.a(where);
        output.r(where, 0, HitFarmTypeWrapper.childSerializers[0], hitFarmTypeWrapper.types);
        output.w(where);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        g6.d0_2 where = descriptor;
        f6.a_2 input = decoder.i(where);
        int reading = 1;
        int seen = 0;
        List typHitList = null;
        while (reading != 0) {
            // any index other than 0 or -1 throws c6.m_2
            int index = input.B(where);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    c6.a_2 serList = HitFarmTypeWrapper.childSerializers[0];
                    typHitList = (List) input.y(where, 0, serList, typHitList);
                    seen = seen | 1;
                    break;
                default:
                    throw new c6.m_2(index);
            }
        }
        input.u(where);

        // seen is 1 only if BTR_T_AKT was read; otherwise typHitList is still null and the
        // constructor's check handles it
        return new HitFarmTypeWrapper(seen, typHitList);
    }


    @Override
    public final e6.g e() {
        return descriptor;
    }

}
