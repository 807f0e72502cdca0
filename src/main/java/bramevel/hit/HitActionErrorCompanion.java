package bramevel.hit;

import c6.a_2;

public final class HitActionErrorCompanion {
    /**
     * Returns the shared serializer singleton used for HitActionError.
     */
    public final a_2 serializer() {
        return HitActionErrorSerializer.INSTANCE;
    }
}
