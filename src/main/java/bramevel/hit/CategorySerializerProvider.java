package bramevel.hit;

import serialization.ValueSerializer;

public final class CategorySerializerProvider {
    /**
     * Returns the serializer cached on RecordCategory, cast to ValueSerializer.
     */
    public final ValueSerializer serializer() {
        return (ValueSerializer) RecordCategory.cachedSerializer.getValue();
    }
}
