package bramevel.hit;

import serialization.ValueSerializer;

public final class OptionSerializerProvider {
    /**
     * Returns the serializer cached on BirthHistory, cast to ValueSerializer.
     */
    public final ValueSerializer serializer() {
        return (ValueSerializer) BirthHistory.cachedSerializer.getValue();
    }
}
