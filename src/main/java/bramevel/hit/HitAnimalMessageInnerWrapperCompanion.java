/*
 * Returns the HitAnimalMessageInnerWrapperSerializer singleton, the same object on every call.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitAnimalMessageInnerWrapperCompanion {
    public final KSerializer serializer() {
        return HitAnimalMessageInnerWrapperSerializer.INSTANCE;
    }
}
