package bramevel.hit;

import serialization.ValueSerializer;

public final class HitNorvonexSeriesSerializerProvider {
    public final ValueSerializer serializer() {
        // Always returns the single HitNorvonexSeriesSerializer instance.
        return HitNorvonexSeriesSerializer.INSTANCE;
    }
}
