package bramevel.hit;

public final class AnimalRegistrationCompanion {
    /**
     * Returns the shared AnimalRegistrationSerializer singleton for every caller.
     */
    public final c6.a_2 serializer() {
        return AnimalRegistrationSerializer.INSTANCE;
    }
}
