package bramevel.hit;

import c6.a_2;

public final class HitFarmCompanion {
    public final a_2 serializer() {
        // Returns the shared serializer singleton used for HitFarm.
        return HitFarmSerializer.INSTANCE;
    }
}
