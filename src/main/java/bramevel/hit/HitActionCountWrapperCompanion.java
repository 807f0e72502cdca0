/*
 * Gives the serializer for HitActionCountWrapper, whose first count HitSession.fetchCount reads.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitActionCountWrapperCompanion {
    public final KSerializer serializer() {
        // Always returns the single HitActionCountWrapperSerializer instance.
        return HitActionCountWrapperSerializer.INSTANCE;
    }
}
