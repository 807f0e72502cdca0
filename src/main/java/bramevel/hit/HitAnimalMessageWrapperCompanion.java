/*
 * Returns the HitAnimalMessageWrapperSerializer singleton on every call.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitAnimalMessageWrapperCompanion {
    public final KSerializer serializer() {
        return HitAnimalMessageWrapperSerializer.INSTANCE;
    }
}
