/*
 * Exposes OrderReason's lazily built serializer; the first call makes CodecSupplier return
 * OrderReasonCodec.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class OrderReasonCompanion {
    /**
     * Returns the serializer held in OrderReason.cachedSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) OrderReason.cachedSerializer.getValue();
    }
}
