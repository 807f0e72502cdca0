package bramevel.hit;

import serialization.ValueSerializer;

public final class RecordSerializerProvider {
    public final ValueSerializer serializer() {
        // Returns the serializer cached on SystemState, cast to ValueSerializer.
        return (ValueSerializer) SystemState.cachedSerializer.getValue();
    }
}
