package bramevel.hit;

public final class MultiplesCompanion {
    /**
     * Returns the serializer held in Multiples.cachedSerializer, not a separate serializer class.
     */
    public final c6.a_2 serializer() {
        return (c6.a_2) Multiples.cachedSerializer.getValue();
    }
}
