package bramevel.hit;

public final class HitAvailableNorvonexWrapperCompanion {
    /**
     * Returns the shared HitAvailableNorvonexWrapperSerializer singleton for every caller.
     */
    public final c6.a_2 serializer() {
        return HitAvailableNorvonexWrapperSerializer.INSTANCE;
    }
}
