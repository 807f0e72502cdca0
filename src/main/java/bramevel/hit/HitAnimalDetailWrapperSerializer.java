package bramevel.hit;

import java.util.List;

/**
 * serializer for HitAnimalDetailWrapper; its element name BTR_D_AKT is also used by
 * HitFarmWrapperSerializer, so the two differ only by serial name and list serializer
 */
public final class HitAnimalDetailWrapperSerializer implements g6.D_2 {

    public static final HitAnimalDetailWrapperSerializer INSTANCE;
    public static final g6.d0_2 descriptor;

    static {
        final HitAnimalDetailWrapperSerializer instance = new HitAnimalDetailWrapperSerializer();
        INSTANCE = instance;
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.HitAnimalDetailWrapper", instance, 1);
        serialDescriptor.m("BTR_D_AKT", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        // the same childSerializers[0] entry is used by c() and d() for the animal list
        c6.a_2 listSerializer = HitAnimalDetailWrapper.childSerializers[0];
        return new c6.a_2[] { listSerializer };
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object obj) {
        final HitAnimalDetailWrapper hitAnimalDetailWrapper = (HitAnimalDetailWrapper) obj;
        g6.d0_2 where = descriptor;
        i6.w_2 output = encoder.a(where);
        output.r(where, 0, HitAnimalDetailWrapper.childSerializers[0], hitAnimalDetailWrapper.animals);
        output.w(where);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        g6.d0_2 where = descriptor;
        f6.a_2 input = decoder.i(where);
        int reading = 1;
        int seen = 0;
        List animals = null;
        while (reading != 0) {
            // any index other than 0 or -1 throws c6.m_2
            int index = input.B(where);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    c6.a_2 serList = HitAnimalDetailWrapper.childSerializers[0];
                    animals = (List) input.y(where, 0, serList, animals);
                    seen = seen | 1;
                    break;
                default:
                    throw new c6.m_2(index);
            }
        }

        input.u(where);
        // seen is 1 only if BTR_D_AKT was read; otherwise animals is still null
        return new HitAnimalDetailWrapper(seen, animals);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }

}
