/*
 * Hands Java callers the Severity serializer, which the enum's lazy field creates on the first
 * call and then reuses.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class SeverityCompanion {
    public final KSerializer serializer() {
        // Returns the serializer cached on Severity, cast to KSerializer.
        return (KSerializer) Severity.cachedSerializer.getValue();
    }
}
