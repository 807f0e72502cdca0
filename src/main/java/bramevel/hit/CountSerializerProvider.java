package bramevel.hit;

import serialization.ValueSerializer;

public final class CountSerializerProvider {
    public final ValueSerializer serializer() {
        // Returns the serializer cached on Gender, cast to ValueSerializer.
        return (ValueSerializer) Gender.cachedSerializer.getValue();
    }
}
