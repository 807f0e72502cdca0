package bramevel.hit;

public final class HitResultMessageCompanion {
    public final c6.a_2 serializer() {
        return HitResultMessageSerializer.INSTANCE;
    }
}
