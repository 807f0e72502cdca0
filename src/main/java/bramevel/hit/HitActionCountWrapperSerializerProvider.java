package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitActionCountWrapperSerializerProvider {
    public final KSerializer serializer() {
        // Always returns the single HitActionCountWrapperSerializer instance.
        return HitActionCountWrapperSerializer.INSTANCE;
    }
}
