/*
 * Hands out the shared HitFarmWrapperSerializer instance for HitFarmWrapper.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitFarmWrapperCompanion {

    public final KSerializer serializer() {
        return HitFarmWrapperSerializer.INSTANCE;
    }

}
