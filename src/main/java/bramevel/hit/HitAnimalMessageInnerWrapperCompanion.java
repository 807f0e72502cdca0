package bramevel.hit;

public final class HitAnimalMessageInnerWrapperCompanion {
    /**
     * Always returns the shared singleton, never a new serializer.
     */
    public final c6.a_2 serializer() {
        return HitAnimalMessageInnerWrapperSerializer.INSTANCE;
    }
}
