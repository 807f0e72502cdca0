/*
 * Hands out the shared HitAnimalDetailWrapperSerializer instance for its wrapper type.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitAnimalDetailWrapperCompanion {

    public final KSerializer serializer() {
        return HitAnimalDetailWrapperSerializer.INSTANCE;
    }

}
