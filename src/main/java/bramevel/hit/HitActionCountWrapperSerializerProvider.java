package bramevel.hit;

import serialization.ValueSerializer;

public final class HitActionCountWrapperSerializerProvider {
    public final ValueSerializer serializer() {
        // Always returns the single HitActionCountWrapperSerializer instance.
        return HitActionCountWrapperSerializer.INSTANCE;
    }
}
