/*
 * Gives static access to the AnimalRegistrationSerializer singleton for AnimalRegistration values.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class AnimalRegistrationCompanion {
    public final KSerializer serializer() {
        return AnimalRegistrationSerializer.INSTANCE;
    }
}
