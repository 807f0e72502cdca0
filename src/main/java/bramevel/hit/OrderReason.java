/*
 * Lists the portal's reason codes for an order; OrderSubmitter's mapping has no branch for VP or
 * EMC. The serializer comes lazily from CodecSupplier.ORDER_REASON.
 */
package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/** Reason for ordering a replacement ear tag; written by OrderReasonCodec. */
@Serializable
public enum OrderReason {
    VER, EZN, ESL, VKN, ONE_OM, VP, STA, EMC;

    public static final OrderReasonCompanion Companion = new OrderReasonCompanion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CodecSupplier.ORDER_REASON);
}
