package bramevel.hit;

public final class RaceCompanion {
    /**
     * Uses the serializer held in Race.cachedSerializer, not a separate serializer class.
     */
    public final c6.a_2 serializer() {
        return (c6.a_2) Race.cachedSerializer.getValue();
    }
}
