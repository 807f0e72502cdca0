package bramevel.hit;

public final class HitResultCompanion {
    public final c6.a_2 serializer() {
        return HitResultSerializer.INSTANCE;
    }
}
