package bramevel.hit;

import serialization.ValueSerializer;

public final class HitErrorSerializerProvider {
    public final ValueSerializer serializer() {
        // Always returns the single HitErrorSerializer instance.
        return HitErrorSerializer.INSTANCE;
    }
}
