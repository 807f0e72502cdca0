package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitResponseCompanion {
    /**
     * Builds a new HitResponseSerializer on every call, with nothing cached. T0 is not used in the
     * body.
     */
    public final <T0> KSerializer serializer(KSerializer typeSerial0) {
        B5.h_2.e("typeSerial0", typeSerial0);
        return new HitResponseSerializer(typeSerial0);
    }
}
