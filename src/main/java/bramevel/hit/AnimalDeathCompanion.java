/*
 * Gives static access to the AnimalDeathSerializer singleton for AnimalDeath values.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class AnimalDeathCompanion {
    public final KSerializer serializer() {
        return AnimalDeathSerializer.INSTANCE;
    }
}
