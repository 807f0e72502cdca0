/*
 * Returns the HitResultSerializer singleton, the same object on every call.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitResultCompanion {
    public final KSerializer serializer() {
        return HitResultSerializer.INSTANCE;
    }
}
