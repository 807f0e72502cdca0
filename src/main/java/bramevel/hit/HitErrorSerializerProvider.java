package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitErrorSerializerProvider {
    public final KSerializer serializer() {
        // Always returns the single HitErrorSerializer instance.
        return HitErrorSerializer.INSTANCE;
    }
}
