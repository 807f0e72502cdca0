package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class CategorySerializerProvider {
    /**
     * Returns the serializer cached on ReportingReason, cast to KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) ReportingReason.cachedSerializer.getValue();
    }
}
