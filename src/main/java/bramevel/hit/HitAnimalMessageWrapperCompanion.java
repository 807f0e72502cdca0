package bramevel.hit;

public final class HitAnimalMessageWrapperCompanion {
    public final c6.a_2 serializer() {
        return HitAnimalMessageWrapperSerializer.INSTANCE;
    }
}
