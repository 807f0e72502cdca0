/*
 * Hands Java callers the SystemState serializer; the first call triggers its creation through the
 * enum's lazy field.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class SystemStateCompanion {
    public final KSerializer serializer() {
        // Returns the serializer cached on SystemState, cast to KSerializer.
        return (KSerializer) SystemState.cachedSerializer.getValue();
    }
}
