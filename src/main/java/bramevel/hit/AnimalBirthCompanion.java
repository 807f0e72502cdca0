package bramevel.hit;

public final class AnimalBirthCompanion {
    /**
     * Returns the shared AnimalBirthSerializer singleton, the same instance for every caller.
     */
    public final c6.a_2 serializer() {
        return AnimalBirthSerializer.INSTANCE;
    }
}
