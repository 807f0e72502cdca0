package bramevel.hit;

import serialization.ValueSerializer;

public final class CategorySerializerProvider {
    /**
     * Returns the serializer cached on ReportingReason, cast to ValueSerializer.
     */
    public final ValueSerializer serializer() {
        return (ValueSerializer) ReportingReason.cachedSerializer.getValue();
    }
}
