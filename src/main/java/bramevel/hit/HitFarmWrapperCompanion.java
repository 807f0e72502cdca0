package bramevel.hit;

public final class HitFarmWrapperCompanion {

    public final c6.a_2 serializer() {
        // returns the shared INSTANCE; no new serializer is built per call
        return HitFarmWrapperSerializer.INSTANCE;
    }

}
