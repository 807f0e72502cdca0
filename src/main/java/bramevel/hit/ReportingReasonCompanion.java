/*
 * Gives Java callers the ReportingReason serializer. The first call builds it through the enum's
 * lazy field, and later calls reuse it.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class ReportingReasonCompanion {
    /**
     * Returns the serializer cached on ReportingReason, cast to KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) ReportingReason.cachedSerializer.getValue();
    }
}
