/*
 * Gives static access to the AnimalBirthSerializer singleton for AnimalBirth values.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class AnimalBirthCompanion {
    public final KSerializer serializer() {
        return AnimalBirthSerializer.INSTANCE;
    }
}
