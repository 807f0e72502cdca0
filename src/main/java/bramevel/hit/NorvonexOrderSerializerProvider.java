package bramevel.hit;

import serialization.ValueSerializer;

public final class NorvonexOrderSerializerProvider {
    public final ValueSerializer serializer() {
        // Always returns the single NorvonexOrderSerializer instance.
        return NorvonexOrderSerializer.INSTANCE;
    }
}
