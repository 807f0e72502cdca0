package bramevel.hit;

import syvidex.codec.LocalDateCodec;

/**
 * Three-element structure for AnimalRemoval. Same shape as AnimalRegistrationSerializer except for
 * the third element name.
 */
public final class AnimalRemovalSerializer implements g6.D_2 {
    public static final AnimalRemovalSerializer INSTANCE = new AnimalRemovalSerializer();
    public static final g6.d0_2 descriptor;

    static {
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.AnimalRemoval", INSTANCE, 3);
        serialDescriptor.m("LOM", false);
        serialDescriptor.m("BNR15", false);
        serialDescriptor.m("ABGA_DAT", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        // Order must match the descriptor: norvonex, farm, then date through LocalDateCodec.
        return new c6.a_2[]{g6.P_2.a, g6.o0_2.a, LocalDateCodec.INSTANCE};
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object value) {
        AnimalRemoval animalRemoval = (AnimalRemoval) value;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", animalRemoval);
        g6.d0_2 serialDescriptor = descriptor;
        i6.w_2 output = encoder.a(serialDescriptor);
        output.n(serialDescriptor, 0, animalRemoval.norvonex);
        output.v(serialDescriptor, 1, animalRemoval.farm);
        output.r(serialDescriptor, 2, LocalDateCodec.INSTANCE, animalRemoval.date);
        output.w(serialDescriptor);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        g6.d0_2 serialDescriptor = descriptor;
        f6.a_2 input = decoder.i(serialDescriptor);
        V5.h_2 localDate = null;
        String farm = null;
        long norvonex = 0;
        int seen = 0;
        boolean reading = true;
        // read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            // Indices may come in any order. Each sets its bit (0→1, 1→2, 2→4), and a repeated
            // index keeps the later value.
            int index = input.B(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index other than 0, 1 or 2 aborts decoding with c6.m_2.
                            throw new c6.m_2(index);
                        }
                        localDate = (V5.h_2) input.y(serialDescriptor, 2, LocalDateCodec.INSTANCE, localDate);
                        seen |= 4;
                    } else {
                        farm = input.d(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    norvonex = input.r(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.u(serialDescriptor);
        // An element absent from the input leaves its bit clear in the seen value passed to
        // AnimalRemoval.
        return new AnimalRemoval(seen, norvonex, farm, localDate);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }
}
