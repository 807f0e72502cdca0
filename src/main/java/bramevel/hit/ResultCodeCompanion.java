package bramevel.hit;

public final class ResultCodeCompanion {
    /**
     * Returns the serializer held in OrderReason.cachedSerializer.
     */
    public final c6.a_2 serializer() {
        return (c6.a_2) OrderReason.cachedSerializer.getValue();
    }
}
