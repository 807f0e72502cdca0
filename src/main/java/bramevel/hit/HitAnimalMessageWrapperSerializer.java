package bramevel.hit;

import java.util.List;

/**
 * Outer level of a two-level nesting. The elements of its single list go through
 * HitAnimalMessageInnerWrapperSerializer, whose elements in turn go through HitMessageSerializer.
 */
public final class HitAnimalMessageWrapperSerializer implements g6.D_2 {
    public static final HitAnimalMessageWrapperSerializer INSTANCE = new HitAnimalMessageWrapperSerializer();
    public static final g6.d0_2 descriptor;

    static {
        // INSTANCE is assigned above, before this block runs. Declaring it below would hand null
        // to the descriptor.
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.HitAnimalMessageWrapper", INSTANCE, 1);
        serialDescriptor.m("VWTIER", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        return new c6.a_2[]{HitAnimalMessageWrapper.childSerializers[0]};
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object value) {
        HitAnimalMessageWrapper self = (HitAnimalMessageWrapper) value;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", self);
        g6.d0_2 desc = descriptor;
        i6.w_2 output = encoder.a(desc);
        output.r(desc, 0, HitAnimalMessageWrapper.childSerializers[0], self.messages);
        output.w(desc);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        g6.d0_2 desc = descriptor;
        f6.a_2 input = decoder.i(desc);
        int index;
        List messages = null;
        int seen = 0;
        boolean more = true;
        while (more) {
            index = input.B(desc);
            switch (index) {
                // -1 ends the loop. Any index other than 0 throws c6.m_2.
                case -1: more = false; break;
                case 0:
                    seen |= 1;
                    messages = (List) input.y(desc, 0, HitAnimalMessageWrapper.childSerializers[0], messages);
                    break;
                default: throw new c6.m_2(index);
            }
        }
        input.u(desc);
        // If index 0 never appeared, seen is 0 and the HitAnimalMessageWrapper constructor rejects
        // it.
        return new HitAnimalMessageWrapper(seen, messages);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }
}
