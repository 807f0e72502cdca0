package bramevel.hit;

import syvidex.codec.LocalDateCodec;
import syvidex.codec.MannerOfDeathCodec;

/**
 * Maps AnimalDeath to a four-element structure. Element index, descriptor name order, a() entries
 * and the seen bits must stay aligned.
 */
public final class AnimalDeathSerializer implements g6.D_2 {
    public static final AnimalDeathSerializer INSTANCE = new AnimalDeathSerializer();
    public static final g6.d0_2 descriptor;

    static {
        // Names are added in index order 0..3. Reordering these calls changes which field each
        // index decodes into.
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.AnimalDeath", INSTANCE, 4);
        serialDescriptor.m("LOM", false);
        serialDescriptor.m("BNR15", false);
        serialDescriptor.m("TOD_DAT", false);
        serialDescriptor.m("TOD_ART", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        // One serializer per element, in descriptor order: norvonex as long, farm as string, date,
        // then manner of death.
        return new c6.a_2[]{g6.P_2.a, g6.o0_2.a, LocalDateCodec.INSTANCE, MannerOfDeathCodec.INSTANCE};
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object value) {
        AnimalDeath animalDeath = (AnimalDeath) value;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", animalDeath);
        g6.d0_2 serialDescriptor = descriptor;
        i6.w_2 output = encoder.a(serialDescriptor);
        output.n(serialDescriptor, 0, animalDeath.norvonex);
        output.v(serialDescriptor, 1, animalDeath.farm);
        output.r(serialDescriptor, 2, LocalDateCodec.INSTANCE, animalDeath.date);
        output.r(serialDescriptor, 3, MannerOfDeathCodec.INSTANCE, animalDeath.mannerOfDeath);
        output.w(serialDescriptor);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        g6.d0_2 serialDescriptor = descriptor;
        f6.a_2 input = decoder.i(serialDescriptor);
        V5.h_2 localDate = null;
        MannerOfDeath mannerOfDeath = null;
        String farm = null;
        long norvonex = 0;
        int seen = 0;
        boolean reading = true;
        // read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            // Indices may arrive in any order. Each sets its bit (0→1, 1→2, 2→4, 3→8), and a
            // repeated index overwrites the earlier value.
            int index = input.B(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0..3 aborts decoding with c6.m_2.
                                throw new c6.m_2(index);
                            }
                            mannerOfDeath = (MannerOfDeath) input.y(serialDescriptor, 3, MannerOfDeathCodec.INSTANCE, mannerOfDeath);
                            seen |= 8;
                        } else {
                            localDate = (V5.h_2) input.y(serialDescriptor, 2, LocalDateCodec.INSTANCE, localDate);
                            seen |= 4;
                        }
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
        // A missing element leaves its bit clear, and the AnimalDeath constructor rejects any seen
        // not covering 15.
        return new AnimalDeath(seen, norvonex, farm, localDate, mannerOfDeath);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }
}
