/*
 * Carries one error record made of an int id, a severity and a message, as a serializable value
 * whose equality and hash cover all three fields.
 */
package bramevel.hit;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitError {
    public static final HitErrorCompanion Companion = new HitErrorCompanion();
    public final int errorId;
    public final Severity severity;
    public final String message;

    /**
     * seen is the decoder's bitmask of elements read. All three low bits, value 7, must be set, so
     * input missing any one element, such as seen 5, fails here.
     */
    public HitError(int seen, int errorId, Severity severity, String message) {
        // every field is required
        if(7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, HitErrorSerializer.descriptor);
            throw null;
        }
        this.errorId = errorId;
        this.severity = severity;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HitError)) {
            return false;
        }
        HitError hitError = (HitError)obj;
        if(this.errorId != hitError.errorId) {
            return false;
        }
        if(this.severity != hitError.severity) {
            return false;
        }
        if(!Intrinsics.areEqual(this.message, hitError.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31 in field order. For example, errorId 1
        // contributes 31 * 31 = 961 before the severity and message hashes are added.
        return this.message.hashCode() + (this.severity.hashCode() + this.errorId * 0x1f) * 0x1f;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HitError(id=").append(this.errorId).append(", severity=").append(this.severity).append(", message=").append(this.message).append(")").toString();
    }
}
