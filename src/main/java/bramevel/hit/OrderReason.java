package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/** Reason for ordering a replacement ear tag; written by OrderReasonCodec. */
@Serializable
public enum OrderReason {
    VER, EZN, ESL, VKN, ONE_OM, VP, STA, EMC;

    public static final ResultCodeCompanion Companion = new ResultCodeCompanion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Category.ORDER_REASON);
}
