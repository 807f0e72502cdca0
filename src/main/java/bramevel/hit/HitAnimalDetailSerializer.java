package bramevel.hit;

import syvidex.codec.GenderCodec;
import syvidex.codec.LocalDateCodec;
import syvidex.codec.RaceCodec;

/**
 * serializer for HitAnimalDetail with 14 elements; the position of each name in the static block
 * is the index used by a(), c() and d(), so all four must change together
 */
public final class HitAnimalDetailSerializer implements g6.D_2 {

    public static final HitAnimalDetailSerializer INSTANCE;
    public static final g6.d0_2 descriptor;

    static {
        final HitAnimalDetailSerializer instance = new HitAnimalDetailSerializer();
        INSTANCE = instance;
        // the descriptor gets this same instance, and the count 14 must equal the number of m
        // calls below
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.HitAnimalDetail", instance, 14);
        serialDescriptor.m("LOM", false);
        serialDescriptor.m("GEB_DATR", false);
        serialDescriptor.m("GESCHL_R", false);
        serialDescriptor.m("LOM_MUT", false);
        serialDescriptor.m("RASSE", false);
        serialDescriptor.m("LOM_A", false);
        serialDescriptor.m("DAT_EIN", false);
        serialDescriptor.m("DAT_AUS", false);
        serialDescriptor.m("TIER_EINX", false);
        serialDescriptor.m("TIER_AUSX", false);
        serialDescriptor.m("BNR15_VBX", false);
        serialDescriptor.m("BNR15_NBX", false);
        serialDescriptor.m("LAND_URX", false);
        serialDescriptor.m("GVE", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        // entry n serves element n; only entries 3 and 5 to 12 go through o3.l0_2.p, the same
        // indices c() writes with p, d() reads with j and hashCode checks for null
        final g6.P_2 lounSer = g6.P_2.a;
        LocalDateCodec localDateCodecSer = LocalDateCodec.INSTANCE;
        c6.a_2 nullLounSer = o3.l0_2.p(lounSer);
        final g6.o0_2 stringSer = g6.o0_2.a;
        c6.a_2 nullStringSer = o3.l0_2.p(stringSer);
        c6.a_2 nullDateSer = o3.l0_2.p(localDateCodecSer);
        c6.a_2 nullDateSer2 = o3.l0_2.p(localDateCodecSer);
        c6.a_2 nullstringSer2 = o3.l0_2.p(stringSer);
        c6.a_2 nullstringSer3 = o3.l0_2.p(stringSer);
        c6.a_2 nullstringSer4 = o3.l0_2.p(stringSer);
        c6.a_2 nullstringSer5 = o3.l0_2.p(stringSer);
        c6.a_2 nullstringSer6 = o3.l0_2.p(stringSer);

        // index 13 uses g6.C_2.a for the float gve; keep this array at 14 entries
        return new c6.a_2[] { lounSer, localDateCodecSer, GenderCodec.INSTANCE, nullLounSer, RaceCodec.INSTANCE, nullStringSer, nullDateSer, nullDateSer2, nullstringSer2, nullstringSer3, nullstringSer4, nullstringSer5, nullstringSer6, g6.C_2.a };
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object obj) {
        final HitAnimalDetail hitAnimalDetail = (HitAnimalDetail) obj;
        g6.d0_2 where = descriptor;
        // elements are written in index order 0 to 13, then the structure is closed with w
        i6.w_2 output = encoder.a(where);
        // norvonex is a primitive long and is written without a serializer object
        output.n(where, 0, hitAnimalDetail.norvonex);
        LocalDateCodec localDateCodecObj = LocalDateCodec.INSTANCE;

        output.r(where, 1, localDateCodecObj, hitAnimalDetail.dateOfBirth);
        GenderCodec genderCodecObj = GenderCodec.INSTANCE;
        output.r(where, 2, genderCodecObj, hitAnimalDetail.gender);
        g6.P_2 longSerObj = g6.P_2.a;
        // indices 3 and 5 to 12 use p rather than r; hashCode allows null for exactly these fields
        output.p(where, 3, longSerObj, hitAnimalDetail.norvonexMother);
        RaceCodec raceCodecObj = RaceCodec.INSTANCE;
        output.r(where, 4, raceCodecObj, hitAnimalDetail.race);
        g6.o0_2 strObj = g6.o0_2.a;
        output.p(where, 5, strObj, hitAnimalDetail.name);
        output.p(where, 6, localDateCodecObj, hitAnimalDetail.arrivalDate);
        output.p(where, 7, localDateCodecObj, hitAnimalDetail.leavingDate);
        output.p(where, 8, strObj, hitAnimalDetail.arrivalType);
        output.p(where, 9, strObj, hitAnimalDetail.leavingType);
        output.p(where, 10, strObj, hitAnimalDetail.previousFarm);
        output.p(where, 11, strObj, hitAnimalDetail.newFarm);
        output.p(where, 12, strObj, hitAnimalDetail.countryOfOrigin);
        // element 13 is opened first, then its float value is written
        output.f(where, 13);
        output.h(hitAnimalDetail.gve);
        output.w(where);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        g6.d0_2 where = descriptor;
        f6.a_2 input = decoder.i(where);
        // an element that is never read leaves its local at 0 or null, so only the constructor's
        // mask check tells it apart from a real zero or null
        float gve = 0.0f;
        String arrivalType = null;
        String leavingType = null;
        String previousFarm = null;
        String newFarm = null;
        String countryOfOrigin = null;
        String name = null;
        V5.h_2 dateOfBirth = null;
        Gender gender = null;
        Long norvonexMother = null;
        Race race = null;
        long norvonex = 0;
        // bit n is set once element n has been read
        int seen = 0;
        // stays 1 until B returns -1
        int reading = 1;
        V5.h_2 arrivalDate = null;
        V5.h_2 leavingDate = null;
        while (reading != 0) {
            int index = input.B(where);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    norvonex = input.r(where, 0);
                    seen = seen | 1;
                    break;
                case 1:
                    LocalDateCodec localDateCodecObj = LocalDateCodec.INSTANCE;
                    dateOfBirth = (V5.h_2) input.y(where, 1, localDateCodecObj, dateOfBirth);
                    seen = seen | 2;
                    break;
                case 2:
                    GenderCodec genderCodecObj = GenderCodec.INSTANCE;
                    gender = (Gender) input.y(where, 2, genderCodecObj, gender);
                    seen = seen | 4;
                    break;
                case 3:
                    g6.P_2 longSer = g6.P_2.a;
                    norvonexMother = (Long) input.j(where, 3, longSer, norvonexMother);
                    seen = seen | 8;
                    break;
                case 4:
                    RaceCodec raceCodecObj = RaceCodec.INSTANCE;
                    race = (Race) input.y(where, 4, raceCodecObj, race);
                    seen = seen | 16;
                    break;
                case 5:
                    g6.o0_2 strObj = g6.o0_2.a;
                    name = (String) input.j(where, 5, strObj, name);
                    seen = seen | 32;
                    break;
                case 6:
                    LocalDateCodec localDateCodecObj2 = LocalDateCodec.INSTANCE;
                    arrivalDate = (V5.h_2) input.j(where, 6, localDateCodecObj2, arrivalDate);
                    seen = seen | 64;
                    break;
                case 7:
                    LocalDateCodec localDateCodecObj3 = LocalDateCodec.INSTANCE;
                    leavingDate = (V5.h_2) input.j(where, 7, localDateCodecObj3, leavingDate);
                    seen = seen | 128;
                    break;
                case 8:
                    g6.o0_2 strObj2 = g6.o0_2.a;
                    arrivalType = (String) input.j(where, 8, strObj2, arrivalType);
                    seen = seen | 256;
                    break;
                case 9:
                    g6.o0_2 strObj3 = g6.o0_2.a;
                    leavingType = (String) input.j(where, 9, strObj3, leavingType);
                    seen = seen | 512;
                    break;
                case 10:
                    g6.o0_2 strObj4 = g6.o0_2.a;
                    previousFarm = (String) input.j(where, 10, strObj4, previousFarm);
                    seen = seen | 1024;
                    break;
                case 11:
                    g6.o0_2 strObj5 = g6.o0_2.a;
                    newFarm = (String) input.j(where, 11, strObj5, newFarm);
                    seen = seen | 2048;
                    break;
                case 12:
                    g6.o0_2 strObj6 = g6.o0_2.a;
                    countryOfOrigin = (String) input.j(where, 12, strObj6, countryOfOrigin);
                    seen = seen | 4096;
                    break;
                case 13:
                    // bit 13 is 8192; with bits 0 to 13 all set, seen is 16383
                    gve = input.h(where, 13);
                    seen = seen | 8192;
                    break;
                default:
                    throw new c6.m_2(index);
            }
        }

        // the structure is closed only after B has returned -1
        input.u(where);
        // seen goes first so the constructor can check that all 14 elements were read
        return new HitAnimalDetail(seen, norvonex, dateOfBirth, gender, norvonexMother, race, name, arrivalDate, leavingDate, arrivalType, leavingType, previousFarm, newFarm, countryOfOrigin, gve);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }


}
