package bramevel.hit;

import serialization.ValueSerializer;

public final class HitCountSerializerProvider {
    public final ValueSerializer serializer() {
        // Always returns the single HitCountSerializer instance.
        return HitCountSerializer.INSTANCE;
    }
}
