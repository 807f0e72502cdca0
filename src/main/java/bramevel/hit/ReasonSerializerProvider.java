package bramevel.hit;

import serialization.ValueSerializer;

public final class ReasonSerializerProvider {
    public final ValueSerializer serializer() {
        // Returns the serializer cached on Disposition, cast to ValueSerializer.
        return (ValueSerializer) Disposition.cachedSerializer.getValue();
    }
}
