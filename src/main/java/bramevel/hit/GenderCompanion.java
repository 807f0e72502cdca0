/*
 * Exposes Gender's lazily built serializer; the first call makes CodecSupplier return GenderCodec.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class GenderCompanion {
    public final KSerializer serializer() {
        // Returns the serializer cached on Gender, cast to KSerializer.
        return (KSerializer) Gender.cachedSerializer.getValue();
    }
}
