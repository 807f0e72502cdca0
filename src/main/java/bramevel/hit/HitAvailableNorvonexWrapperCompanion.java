package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitAvailableNorvonexWrapperCompanion {
    /**
     * Returns the shared HitAvailableNorvonexWrapperSerializer singleton for every caller.
     */
    public final KSerializer serializer() {
        return HitAvailableNorvonexWrapperSerializer.INSTANCE;
    }
}
