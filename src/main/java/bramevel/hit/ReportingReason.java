/*
 * Defines three reporting reasons that kotlinx.serialization handles through a serializer held by
 * the enum.
 */
package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/** Why the portal shows a message on an animal (guess: the codes are not in the code); written by ReportingReasonCodec. */
@Serializable
public enum ReportingReason {
    OTHER, PLAUSIBILITY, REQUIRED_REPORT;

    public static final ReportingReasonCompanion Companion = new ReportingReasonCompanion();
    /**
     * In PUBLICATION mode, racing threads may each build the serializer, but every caller then
     * sees the first value stored.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CodecSupplier.REPORTING_REASON);
}
