package bramevel.hit;

import syvidex.codec.LocalDateCodec;

/**
 * Three-element structure for AnimalRegistration. Index order in the descriptor, in a() and in the
 * seen bits must match.
 */
public final class AnimalRegistrationSerializer implements g6.D_2 {
    public static final AnimalRegistrationSerializer INSTANCE = new AnimalRegistrationSerializer();
    public static final g6.d0_2 descriptor;

    static {
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.AnimalRegistration", INSTANCE, 3);
        serialDescriptor.m("LOM", false);
        serialDescriptor.m("BNR15", false);
        serialDescriptor.m("ZUGA_DAT", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        // Same order as the descriptor: norvonex as long, farm as string, date through
        // LocalDateCodec.
        return new c6.a_2[]{g6.P_2.a, g6.o0_2.a, LocalDateCodec.INSTANCE};
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object value) {
        AnimalRegistration animalRegistration = (AnimalRegistration) value;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", animalRegistration);
        g6.d0_2 serialDescriptor = descriptor;
        i6.w_2 output = encoder.a(serialDescriptor);
        output.n(serialDescriptor, 0, animalRegistration.norvonex);
        output.v(serialDescriptor, 1, animalRegistration.farm);
        output.r(serialDescriptor, 2, LocalDateCodec.INSTANCE, animalRegistration.date);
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
            // Indices can arrive in any order. Bits are 0→1, 1→2, 2→4, and a repeated index
            // overwrites the earlier value.
            int index = input.B(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Index 3 or higher is rejected with c6.m_2.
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
        // The constructor requires seen to cover 7, so a missing element fails there, not in this
        // loop.
        return new AnimalRegistration(seen, norvonex, farm, localDate);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }
}
