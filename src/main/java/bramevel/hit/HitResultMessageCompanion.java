/*
 * Returns the HitResultMessageSerializer singleton, the same object on every call.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitResultMessageCompanion {
    public final KSerializer serializer() {
        return HitResultMessageSerializer.INSTANCE;
    }
}
