package bramevel.hit;

public final class HitFarmTypeWrapperCompanion {

    /**
     * returns the shared INSTANCE; no new serializer is built per call
     */
    public final c6.a_2 serializer() {
        return HitFarmTypeWrapperSerializer.INSTANCE;
    }

}
