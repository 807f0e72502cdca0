/*
 * Hands out the shared HitActionErrorSerializer instance for HitActionError values.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitActionErrorCompanion {
    public final KSerializer serializer() {
        return HitActionErrorSerializer.INSTANCE;
    }
}
