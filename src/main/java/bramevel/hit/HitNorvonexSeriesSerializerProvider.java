package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitNorvonexSeriesSerializerProvider {
    public final KSerializer serializer() {
        // Always returns the single HitNorvonexSeriesSerializer instance.
        return HitNorvonexSeriesSerializer.INSTANCE;
    }
}
