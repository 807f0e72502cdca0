package bramevel.hit;

import c6.a_2;
import c6.m_2;
import e6.g;
import f6.b_2;
import g6.D_2;
import g6.P_2;
import g6.b0_2;
import g6.d0_2;
import g6.o0_2;
import i6.w_2;
import o3.l0_2;
import syvidex.codec.GenderCodec;
import syvidex.codec.LocalDateCodec;
import syvidex.codec.RaceCodec;

public final class HitAnimalSerializer implements D_2 {
    public static final HitAnimalSerializer INSTANCE;
    public static final d0_2 descriptor;
    static {
        INSTANCE = new HitAnimalSerializer();
        // Six elements in fixed order: norvonex, date of birth, gender, norvonexMother, race and
        // name. The indices in a, c and d all follow this order.
        d0_2 serialDesc = new d0_2("at.mkw.bramevel.HitAnimal", INSTANCE, 6);
        serialDesc.m("LOM", false);
        serialDesc.m("GEB_DATR", false);
        serialDesc.m("GESCHL_R", false);
        serialDesc.m("LOM_MUT", false);
        serialDesc.m("RASSE", false);
        serialDesc.m("LOM_A", false);
        descriptor = serialDesc;
    }

    @Override
    public final a_2[] a() {
        // Indices 3 and 5 go through l0_2.p and are written with p and read with j. These are the
        // two fields HitAnimal treats as possibly null.
        return new a_2[]{P_2.a, LocalDateCodec.INSTANCE, GenderCodec.INSTANCE, l0_2.p(P_2.a), RaceCodec.INSTANCE, l0_2.p(o0_2.a)};
    }

    @Override
    public final a_2[] b() {
        return b0_2.b;
    }

    @Override
    public final void c(w_2 encoder, Object obj) {
        HitAnimal value = (HitAnimal)obj;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", value);
        d0_2 descriptor = HitAnimalSerializer.descriptor;
        w_2 output = encoder.a(descriptor);
        // The norvonex is a primitive long, so it is written directly rather than through a
        // serializer.
        output.n(descriptor, 0, value.norvonex);
        output.r(descriptor, 1, LocalDateCodec.INSTANCE, value.dateOfBirth);
        output.r(descriptor, 2, GenderCodec.INSTANCE, value.gender);
        output.p(descriptor, 3, P_2.a, value.norvonexMother);
        output.r(descriptor, 4, RaceCodec.INSTANCE, value.race);
        output.p(descriptor, 5, o0_2.a, value.name);
        output.w(descriptor);
    }

    @Override
    public final Object d(b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        d0_2 descriptor = HitAnimalSerializer.descriptor;
        f6.a_2 beginStructure = decoder.i(descriptor);
        int reading = 1;
        // These defaults only hold until the element is read. The constructor rejects any element
        // that never arrived.
        long norvonex = 0L;
        int seen = 0;
        V5.h_2 dateOfBirth = null;
        Gender gender = null;
        Long norvonexMother = null;
        Race race = null;
        String name = null;
        while(reading != 0) {
            int index = beginStructure.B(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    norvonex = beginStructure.r(descriptor, 0);
                    // Bits 1 to 32 mark elements 0 to 5. All six together give 63, which HitAnimal
                    // requires, even for the two nullable fields.
                    seen |= 1;
                    break;
                case 1:
                    dateOfBirth = (V5.h_2)beginStructure.y(descriptor, 1, LocalDateCodec.INSTANCE, dateOfBirth);
                    seen |= 2;
                    break;
                case 2:
                    gender = (Gender)beginStructure.y(descriptor, 2, GenderCodec.INSTANCE, gender);
                    seen |= 4;
                    break;
                case 3:
                    // Decoded with j rather than y, as for name, because this element may be null.
                    norvonexMother = (Long)beginStructure.j(descriptor, 3, P_2.a, norvonexMother);
                    seen |= 8;
                    break;
                case 4:
                    race = (Race)beginStructure.y(descriptor, 4, RaceCodec.INSTANCE, race);
                    seen |= 16;
                    break;
                case 5:
                    name = (String)beginStructure.j(descriptor, 5, o0_2.a, name);
                    seen |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 aborts decoding with m_2.
                    throw new m_2(index);
            }
        }
        beginStructure.u(descriptor);
        return new HitAnimal(seen, norvonex, dateOfBirth, gender, norvonexMother, race, name);
    }

    @Override
    public final g e() {
        return HitAnimalSerializer.descriptor;
    }
}
