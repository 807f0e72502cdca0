/*
 * Hands out the shared HitErrorWrapperSerializer instance for HitErrorWrapper values.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitErrorWrapperCompanion {
    public final KSerializer serializer() {
        return HitErrorWrapperSerializer.INSTANCE;
    }
}
