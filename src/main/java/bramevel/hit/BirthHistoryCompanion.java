/*
 * Exposes BirthHistory's lazily built serializer; the first call makes CodecSupplier produce
 * BirthHistoryCodec.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class BirthHistoryCompanion {
    /**
     * Returns the serializer cached on BirthHistory, cast to KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) BirthHistory.cachedSerializer.getValue();
    }
}
