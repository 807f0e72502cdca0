/*
 * Lists every breed code a report can carry. BirthSaver maps the model's race string onto it by
 * exact name, and Race.toRace turns a constant back into that string. The serializer comes lazily
 * from CodecSupplier.RACE.
 */
package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/** Breed of an animal; written by RaceCodec. */
@Serializable
public enum Race {
    SBT, RBT, JER, BV, RVA, RV, RDN, DSN, FL, GV, PIN, HIN, MW, VW, LMP, BVA, AS, VR, CHA, LIM, WBB,
    BA, MA, SAL, MON, AU, PIE, CHI, ROM, MAR, WP, BBL, DA, AA, HE, SH, HLD, WB, GAL, LR, BGA, LG, BRA,
    NOR, UST, ZEB, GRV, DEX, WGA, LH, SD, FR, TUX, TLM, FLF, UCK, BLA, WIT, LAK, RHV, AT, GR, PIF, PS,
    GVF, BVF, RBF, HWF, MWF, VWF, LPF, BRN, BAZ, AO, BE, WL, BIS, YAK, SON, TAU, IND, TIN, WAG, XFF,
    XFM, XMM, EVO, BLH, TLH, MGR, WSH, MUR, EBS, ERI, PAR, XZF, XZM, XZZ;

    public static final RaceCompanion Companion = new RaceCompanion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CodecSupplier.RACE);
    /**
     * entries is built once from values() and keeps declaration order, so reordering the constants
     * changes its order.
     */
    public static final kotlin.enums.EnumEntries<Race> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
