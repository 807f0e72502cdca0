package bramevel.hit;

public final class HitMessageCompanion {

    /**
     * returns the shared INSTANCE; no new serializer is built per call
     */
    public final c6.a_2 serializer() {
        return HitMessageSerializer.INSTANCE;
    }

}
