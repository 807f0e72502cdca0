/*
 * Exposes Disposition's lazily built serializer; the first call makes CodecSupplier produce
 * DispositionCodec.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class DispositionCompanion {
    public final KSerializer serializer() {
        // Returns the serializer cached on Disposition, cast to KSerializer.
        return (KSerializer) Disposition.cachedSerializer.getValue();
    }
}
