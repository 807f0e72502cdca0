/*
 * Holds one message of a portal result as an immutable value. equals compares message, severity
 * and errorId, and hashCode and toString use the same three fields. Instances come from
 * HitResultMessageSerializer, which passes the mask of decoded properties to the constructor
 * before any field is set.
 */
package bramevel.hit;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result message holding text, severity and a numeric error id. Here it is built only by
 * deserialization, so all three properties must be present.
 */
@Serializable
public final class HitResultMessage {
    public static final HitResultMessageCompanion Companion = new HitResultMessageCompanion();
    public final String message;
    public final Severity severity;
    public final int errorId;

    // Deserialization constructor: seen is the bit mask of decoded properties, all three are required
    public HitResultMessage(int seen, int errorId, Severity severity, String message) {
        // Mask 7 is bits 1|2|4, one per property. Any missing bit takes the failure path and no
        // object is built.
        if (7 != (seen & 7)) {
            // Compares seen with 7 to report which properties are absent, using the serializer's
            // descriptor for their names. For example, seen 5 has bits 1 and 4 set, so only the
            // property of bit 2 is reported missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, HitResultMessageSerializer.descriptor);
            throw null;
        }
        this.message = message;
        this.severity = severity;
        this.errorId = errorId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HitResultMessage)) {
            return false;
        }
        HitResultMessage message2 = (HitResultMessage) other;
        // Messages compare by content; severities compare by identity, which for enum constants
        // gives the same result as equals.
        if (!Intrinsics.areEqual(this.message, message2.message)) {
            return false;
        }
        if (this.severity != message2.severity) {
            return false;
        }
        return this.errorId == message2.errorId;
    }

    /**
     * The hash is (message.hashCode()*31 + severity.hashCode())*31 + errorId. A null message or
     * severity throws here.
     */
    @Override
    public final int hashCode() {
        int result = this.message.hashCode() * 31;
        return (this.severity.hashCode() + result) * 31 + this.errorId;
    }

    @Override
    public final String toString() {
        // This prints, for example, Message(message=text, severity=S, errorId=12), with "Message"
        // in place of the class name.
        return new StringBuilder("Message(message=").append(this.message).append(", severity=").append(this.severity)
                .append(", errorId=").append(this.errorId).append(")").toString();
    }
}
