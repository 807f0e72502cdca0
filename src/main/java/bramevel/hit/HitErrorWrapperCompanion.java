package bramevel.hit;

import c6.a_2;

public final class HitErrorWrapperCompanion {
    /**
     * Returns the shared serializer singleton used for HitErrorWrapper.
     */
    public final a_2 serializer() {
        return HitErrorWrapperSerializer.INSTANCE;
    }
}
