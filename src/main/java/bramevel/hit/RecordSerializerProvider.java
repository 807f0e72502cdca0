package bramevel.hit;

import serialization.ValueSerializer;

public final class RecordSerializerProvider {
    public final ValueSerializer serializer() {
        // Returns the serializer cached on RecordType, cast to ValueSerializer.
        return (ValueSerializer) RecordType.cachedSerializer.getValue();
    }
}
