/*
 * Holds a maxSeverity value and a list of messages. Both are required when decoded, and equality
 * and hashing cover the two.
 */
package bramevel.hit;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitResult {
    public static final HitResultCompanion Companion = new HitResultCompanion();
    /**
     * The first slot is null, and the second is an ArrayListSerializer whose items use
     * HitResultMessageSerializer.INSTANCE.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(HitResultMessageSerializer.INSTANCE)};
    public final Severity maxSeverity;
    public final List messages;

    // Deserialization constructor: seen is the bit mask of decoded properties, both are required
    public HitResult(int seen, Severity maxSeverity, List messages) {
        // 3 sets bits 1 and 2. A mask of 1 or 2 alone fails the check.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, HitResultSerializer.descriptor);
            throw null;
        }
        this.maxSeverity = maxSeverity;
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HitResult)) {
            return false;
        }
        HitResult hitResult = (HitResult) other;
        // maxSeverity is compared by reference and messages by list equality.
        if (this.maxSeverity != hitResult.maxSeverity) {
            return false;
        }
        return Intrinsics.areEqual(this.messages, hitResult.messages);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so each must be non-null. For a maxSeverity hash h and a
        // messages hash m, the result is m + 31h.
        return this.messages.hashCode() + (this.maxSeverity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HitResult(maxSeverity=" + this.maxSeverity + ", messages=" + this.messages + ")";
    }
}
