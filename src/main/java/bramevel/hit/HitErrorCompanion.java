/*
 * Gives the serializer for HitError, the items HitSession.fetchErrors returns for the given ids.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitErrorCompanion {
    public final KSerializer serializer() {
        // Always returns the single HitErrorSerializer instance.
        return HitErrorSerializer.INSTANCE;
    }
}
