package bramevel.hit;

public final class HitAvailableNorvonexSeriesWrapperCompanion {
    public final c6.a_2 serializer() {
        return HitAvailableNorvonexSeriesWrapperSerializer.INSTANCE;
    }
}
