/*
 * Gives the serializer for HitCount, the entry from which HitSession.fetchCount takes its count.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitCountCompanion {
    public final KSerializer serializer() {
        // Always returns the single HitCountSerializer instance.
        return HitCountSerializer.INSTANCE;
    }
}
