package bramevel.hit;

public final class AnimalRemovalCompanion {
    /**
     * Returns the shared AnimalRemovalSerializer singleton for every caller.
     */
    public final c6.a_2 serializer() {
        return AnimalRemovalSerializer.INSTANCE;
    }
}
