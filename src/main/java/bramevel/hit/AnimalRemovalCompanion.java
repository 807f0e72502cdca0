/*
 * Gives static access to the AnimalRemovalSerializer singleton for AnimalRemoval values.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class AnimalRemovalCompanion {
    public final KSerializer serializer() {
        return AnimalRemovalSerializer.INSTANCE;
    }
}
