/*
 * Immutable record of seven values, built by a deserializer that passes a bit mask of the elements
 * it read. The constructor refuses the values unless all seven bits are set and reports against
 * HitMessageSerializer's descriptor. equals, hashCode and toString cover all seven fields in
 * declaration order, with severity, reportingReason and systemState compared by reference.
 */
package bramevel.hit;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitMessage {
    public static final HitMessageCompanion Companion = new HitMessageCompanion();
    public final String type;
    public final LocalDate date;
    public final String farm;
    public final Severity severity;
    public final String message;
    public final ReportingReason reportingReason;
    public final SystemState systemState;

    public HitMessage(int seen, String type, LocalDate date, String farm, Severity severity, String message, ReportingReason reportingReason, SystemState systemState) {
        // all seven fields are required
        if (127 != (seen & 0x7f)) {
            // 0x7f is 127, bits 0 to 6. Example: seen = 63 has bit 6 clear, so 63 & 0x7f = 63
            // differs from 127 and the call throws. Bits above 6 are dropped by the mask.
            PluginExceptionsKt.throwMissingFieldException(seen, 0x7f, HitMessageSerializer.descriptor);
            throw null;
        }
        this.type = type;
        this.date = date;
        this.farm = farm;
        this.severity = severity;
        this.message = message;
        this.reportingReason = reportingReason;
        this.systemState = systemState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HitMessage)) return false;
        HitMessage that = (HitMessage) other;
        // The strings and the date use Intrinsics.areEqual, which treats two nulls as equal; the
        // other three fields are compared by identity with ==.
        return Intrinsics.areEqual(this.type, that.type)
            && Intrinsics.areEqual(this.date, that.date)
            && Intrinsics.areEqual(this.farm, that.farm)
            && this.severity == that.severity
            && Intrinsics.areEqual(this.message, that.message)
            && this.reportingReason == that.reportingReason
            && this.systemState == that.systemState;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, in declaration order, so two equal
        // messages give the same result. A null farm adds 0.
        int result = type.hashCode() * 31;
        result = (date.hashCode() + result) * 31;
        result = (result + (farm == null ? 0 : farm.hashCode())) * 31;
        result = ((severity.hashCode() + result) * 31 + message.hashCode()) * 31;
        result = (reportingReason.hashCode() + result) * 31;
        return systemState.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists all seven fields in declaration order; null values print as null through string
        // concatenation.
        return "HitMessage(type=" + type + ", date=" + date + ", farm=" + farm + ", severity=" + severity
            + ", message=" + message + ", reportingReason=" + reportingReason + ", systemState=" + systemState + ")";
    }
}
