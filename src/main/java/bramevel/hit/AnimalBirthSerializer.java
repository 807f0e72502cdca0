package bramevel.hit;

import syvidex.codec.BirthHistoryCodec;
import syvidex.codec.BooleanIntCodec;
import syvidex.codec.DispositionCodec;
import syvidex.codec.GenderCodec;
import syvidex.codec.LocalDateCodec;
import syvidex.codec.MultiplesCodec;
import syvidex.codec.RaceCodec;

/**
 * Eleven fields. Index n sets bit 1 << n in seen, so name at index 10 sets 1024, and all present
 * gives 2047.
 */
public final class AnimalBirthSerializer implements g6.D_2 {
    public static final AnimalBirthSerializer INSTANCE = new AnimalBirthSerializer();
    public static final g6.d0_2 descriptor;

    static {
        // The order of these names fixes indices 0 to 10. a(), c() and d() all use the same
        // positions, so reordering here means reordering all three.
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.AnimalBirth", INSTANCE, 11);
        serialDescriptor.m("LOM", false);
        serialDescriptor.m("BNR15", false);
        serialDescriptor.m("GEB_DATR", false);
        serialDescriptor.m("LOM_MUT", false);
        serialDescriptor.m("RASSE", false);
        serialDescriptor.m("GESCHL_R", false);
        serialDescriptor.m("MEHRLADR", false);
        serialDescriptor.m("GEB_VERL", false);
        serialDescriptor.m("VERBLEIB", false);
        serialDescriptor.m("ET_KALB", false);
        serialDescriptor.m("TIERNAME", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        g6.o0_2 stringSerial = g6.o0_2.a;
        // Fields 6 to 10 are wrapped with o3.l0_2.p here, written with p and read with j. Fields 0
        // to 5 are not. Change a field's handling in all three places together.
        c6.a_2 multiplesSerial = o3.l0_2.p(MultiplesCodec.INSTANCE);
        c6.a_2 birthHistSerial = o3.l0_2.p(BirthHistoryCodec.INSTANCE);
        c6.a_2 dispositionSerial = o3.l0_2.p(DispositionCodec.INSTANCE);
        c6.a_2 boolSerial = o3.l0_2.p(BooleanIntCodec.INSTANCE);
        c6.a_2 nullableStringSerial = o3.l0_2.p(stringSerial);
        // One long serializer instance serves both index 0 and index 3.
        g6.P_2 longSerial = g6.P_2.a;
        // Positions: long, string, LocalDateCodec, long, RaceCodec, GenderCodec, then the five
        // wrapped serializers for 6 to 10.
        return new c6.a_2[]{longSerial, stringSerial, LocalDateCodec.INSTANCE, longSerial, RaceCodec.INSTANCE, GenderCodec.INSTANCE, multiplesSerial, birthHistSerial, dispositionSerial, boolSerial, nullableStringSerial};
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object value) {
        AnimalBirth self = (AnimalBirth) value;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", self);
        g6.d0_2 desc = descriptor;
        i6.w_2 output = encoder.a(desc);
        output.n(desc, 0, self.norvonex);
        output.v(desc, 1, self.farm);
        output.r(desc, 2, LocalDateCodec.INSTANCE, self.dateOfBirth);
        output.n(desc, 3, self.norvonexMother);
        output.r(desc, 4, RaceCodec.INSTANCE, self.race);
        output.r(desc, 5, GenderCodec.INSTANCE, self.gender);
        output.p(desc, 6, MultiplesCodec.INSTANCE, self.multiples);
        output.p(desc, 7, BirthHistoryCodec.INSTANCE, self.birthHistory);
        output.p(desc, 8, DispositionCodec.INSTANCE, self.disposition);
        output.p(desc, 9, BooleanIntCodec.INSTANCE, self.embryoTransfer);
        output.p(desc, 10, g6.o0_2.a, self.name);
        output.w(desc);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        g6.d0_2 desc = descriptor;
        f6.a_2 input = decoder.i(desc);
        int index;
        // norvonex and norvonexMother default to 0 and the other fields to null. Only seen tells a
        // missing field from one that was read.
        long norvonex = 0;
        String farm = null;
        V5.h_2 date = null;
        long norvonexMother = 0;
        Race race = null;
        Gender gender = null;
        Multiples multiples = null;
        BirthHistory history = null;
        Disposition disposition = null;
        Boolean embryo = null;
        String name = null;
        int seen = 0;
        boolean more = true;
        while (more) {
            index = input.B(desc);
            switch (index) {
                case -1: more = false; break;
                case 0: seen |= 1; norvonex = input.r(desc, 0); break;
                case 1: seen |= 2; farm = input.d(desc, 1); break;
                case 2: seen |= 4; date = (V5.h_2) input.y(desc, 2, LocalDateCodec.INSTANCE, date); break;
                case 3: seen |= 8; norvonexMother = input.r(desc, 3); break;
                case 4: seen |= 16; race = (Race) input.y(desc, 4, RaceCodec.INSTANCE, race); break;
                case 5: seen |= 32; gender = (Gender) input.y(desc, 5, GenderCodec.INSTANCE, gender); break;
                // Indices 6 to 10 use j, not y, matching the p calls in c().
                case 6: seen |= 64; multiples = (Multiples) input.j(desc, 6, MultiplesCodec.INSTANCE, multiples); break;
                case 7: seen |= 128; history = (BirthHistory) input.j(desc, 7, BirthHistoryCodec.INSTANCE, history); break;
                case 8: seen |= 256; disposition = (Disposition) input.j(desc, 8, DispositionCodec.INSTANCE, disposition); break;
                case 9: seen |= 512; embryo = (Boolean) input.j(desc, 9, BooleanIntCodec.INSTANCE, embryo); break;
                case 10: seen |= 1024; name = (String) input.j(desc, 10, g6.o0_2.a, name); break;
                default: throw new c6.m_2(index);
            }
        }
        input.u(desc);
        // Values and mask are passed on as read. This method does not check that any field
        // arrived.
        return new AnimalBirth(seen, norvonex, farm, date, norvonexMother, race, gender, multiples, history, disposition, embryo, name);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }
}
