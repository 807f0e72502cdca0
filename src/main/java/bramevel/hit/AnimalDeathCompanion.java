package bramevel.hit;

public final class AnimalDeathCompanion {
    /**
     * Returns the shared AnimalDeathSerializer singleton, used for every AnimalDeath.
     */
    public final c6.a_2 serializer() {
        return AnimalDeathSerializer.INSTANCE;
    }
}
