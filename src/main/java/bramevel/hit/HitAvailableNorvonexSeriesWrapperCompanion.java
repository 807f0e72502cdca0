/*
 * Returns the HitAvailableNorvonexSeriesWrapperSerializer singleton, the same object on every
 * call.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitAvailableNorvonexSeriesWrapperCompanion {
    public final KSerializer serializer() {
        return HitAvailableNorvonexSeriesWrapperSerializer.INSTANCE;
    }
}
