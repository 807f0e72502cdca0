/*
 * Hands out the shared HitFarmSerializer instance for HitFarm values.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitFarmCompanion {
    public final KSerializer serializer() {
        return HitFarmSerializer.INSTANCE;
    }
}
