package bramevel.hit;

import serialization.ValueSerializer;

public final class SeverityLevelSerializerProvider {
    public final ValueSerializer serializer() {
        // Returns the serializer cached on Severity, cast to ValueSerializer.
        return (ValueSerializer) Severity.cachedSerializer.getValue();
    }
}
