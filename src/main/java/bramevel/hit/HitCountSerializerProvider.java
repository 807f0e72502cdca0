package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitCountSerializerProvider {
    public final KSerializer serializer() {
        // Always returns the single HitCountSerializer instance.
        return HitCountSerializer.INSTANCE;
    }
}
