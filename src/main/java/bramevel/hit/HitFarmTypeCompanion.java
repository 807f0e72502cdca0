/*
 * Hands out the shared HitFarmTypeSerializer instance for HitFarmType values.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitFarmTypeCompanion {
    public final KSerializer serializer() {
        return HitFarmTypeSerializer.INSTANCE;
    }
}
