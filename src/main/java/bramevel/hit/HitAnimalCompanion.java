package bramevel.hit;

import c6.a_2;

public final class HitAnimalCompanion {
    public final a_2 serializer() {
        // Returns the shared serializer singleton used for HitAnimal.
        return HitAnimalSerializer.INSTANCE;
    }
}
