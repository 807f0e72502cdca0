/*
 * Hands out the shared HitActionErrorWrapperSerializer instance for HitActionErrorWrapper values.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitActionErrorWrapperCompanion {
    public final KSerializer serializer() {
        return HitActionErrorWrapperSerializer.INSTANCE;
    }
}
