/*
 * Supplies the serialization codec for each portal enum from one shared class. Each enum holds one
 * constant here as the initializer of its Lazy cachedSerializer. The first getValue calls invoke,
 * which switches on index and returns that codec's INSTANCE. The lazies use PUBLICATION mode, so
 * invoke may run more than once under contention, and each run returns the same singleton.
 */
package bramevel.hit;

import syvidex.codec.ReportingReasonCodec;
import syvidex.codec.BirthHistoryCodec;
import syvidex.codec.DispositionCodec;
import syvidex.codec.SystemStateCodec;
import syvidex.codec.GenderCodec;
import syvidex.codec.MannerOfDeathCodec;
import syvidex.codec.MultiplesCodec;
import syvidex.codec.OrderReasonCodec;
import syvidex.codec.RaceCodec;
import syvidex.codec.SeverityCodec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 whose invoke() result depends only on index. The ten constants use indices 0 to 9.
 */
public final class CodecSupplier extends Lambda implements Function0 {
    /**
     * Each constant is named after the enum that uses it: Race passes RACE, index 6, and gets
     * RaceCodec.INSTANCE.
     */
    public static final CodecSupplier BIRTH_HISTORY = new CodecSupplier(0, 0);
    public static final CodecSupplier DISPOSITION = new CodecSupplier(0, 1);
    public static final CodecSupplier GENDER = new CodecSupplier(0, 2);
    public static final CodecSupplier MANNER_OF_DEATH = new CodecSupplier(0, 3);
    public static final CodecSupplier MULTIPLES = new CodecSupplier(0, 4);
    public static final CodecSupplier ORDER_REASON = new CodecSupplier(0, 5);
    public static final CodecSupplier RACE = new CodecSupplier(0, 6);
    public static final CodecSupplier REPORTING_REASON = new CodecSupplier(0, 7);
    public static final CodecSupplier SEVERITY = new CodecSupplier(0, 8);
    public static final CodecSupplier SYSTEM_STATE = new CodecSupplier(0, 9);

    // Selects which codec invoke() returns.
    public final int index;

    /**
     * arity goes to Lambda; every constant here passes 0.
     */
    public CodecSupplier(int arity, int index) {
        // Lambda takes the number of parameters; 0 matches Function0's no-argument invoke.
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Reordering these cases changes which codec each constant yields.
        switch (this.index) {
            // For example, Disposition's cachedSerializer holds DISPOSITION, index 1, so its first
            // read lands in case 1.
            case 0:
                return BirthHistoryCodec.INSTANCE;
            case 1:
                return DispositionCodec.INSTANCE;
            case 2:
                return GenderCodec.INSTANCE;
            case 3:
                return MannerOfDeathCodec.INSTANCE;
            case 4:
                return MultiplesCodec.INSTANCE;
            case 5:
                return OrderReasonCodec.INSTANCE;
            case 6:
                return RaceCodec.INSTANCE;
            case 7:
                return ReportingReasonCodec.INSTANCE;
            case 8:
                return SeverityCodec.INSTANCE;
            // Any index other than 0 to 8, including SYSTEM_STATE's 9, yields SystemStateCodec.
            default:
                return SystemStateCodec.INSTANCE;
        }
    }
}
