/*
 * Hands out the shared HitAnimalSerializer instance for HitAnimal values.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitAnimalCompanion {
    public final KSerializer serializer() {
        return HitAnimalSerializer.INSTANCE;
    }
}
