package bramevel.hit;

import java.util.List;

/**
 * Stateless singleton. Its static descriptor is also used by HitAnimalMessageInnerWrapper's
 * constructor on its failure path.
 */
public final class HitAnimalMessageInnerWrapperSerializer implements g6.D_2 {
    public static final HitAnimalMessageInnerWrapperSerializer INSTANCE = new HitAnimalMessageInnerWrapperSerializer();
    public static final g6.d0_2 descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when passed here. Static
        // initializers run in textual order, so moving that declaration below this block would
        // pass null.
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.HitAnimalMessageInnerWrapper", INSTANCE, 1);
        serialDescriptor.m("#VORHALT", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        // Reuses HitAnimalMessageInnerWrapper's element serializer, so this array, the encoder and
        // the decoder share one instance.
        return new c6.a_2[]{HitAnimalMessageInnerWrapper.childSerializers[0]};
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object value) {
        HitAnimalMessageInnerWrapper self = (HitAnimalMessageInnerWrapper) value;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", self);
        g6.d0_2 desc = descriptor;
        i6.w_2 output = encoder.a(desc);
        output.r(desc, 0, HitAnimalMessageInnerWrapper.childSerializers[0], self.messages);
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
                    // A repeated index 0 calls y again with the list read so far. seen stays 1.
                    messages = (List) input.y(desc, 0, HitAnimalMessageInnerWrapper.childSerializers[0], messages);
                    break;
                default: throw new c6.m_2(index);
            }
        }
        input.u(desc);
        return new HitAnimalMessageInnerWrapper(seen, messages);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }
}
