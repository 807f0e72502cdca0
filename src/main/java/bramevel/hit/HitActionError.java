/*
 * Pairs an action id with an error id, both ints, and is built by HitActionErrorSerializer, which
 * passes a bitmask of the elements it read.
 */
package bramevel.hit;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HitActionError {
    public static final HitActionErrorCompanion Companion = new HitActionErrorCompanion();
    public final int actionId;
    public final int errorId;

    public HitActionError(int seen, int actionId, int errorId) {
        // every field is required
        if(3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, HitActionErrorSerializer.descriptor);
            throw null;
        }
        this.actionId = actionId;
        this.errorId = errorId;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HitActionError)) {
            return false;
        }
        HitActionError hitActionError = (HitActionError)obj;
        if(this.actionId != hitActionError.actionId) {
            return false;
        }
        if(this.errorId != hitActionError.errorId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: actionId 2 and errorId 5 give 5 + 2 * 31 = 67.
        return this.errorId + this.actionId * 0x1f;
    }

    @Override
    public final String toString() {
        return "HitActionError(id=" + this.actionId + ", errorId=" + this.errorId + ")";
    }
}
