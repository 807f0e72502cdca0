package bramevel.hit;

public final class MannerOfDeathCompanion {
    /**
     * Uses the serializer held in MannerOfDeath.cachedSerializer, not a separate serializer class.
     */
    public final c6.a_2 serializer() {
        return (c6.a_2) MannerOfDeath.cachedSerializer.getValue();
    }
}
