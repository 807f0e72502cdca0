/*
 * Returns Multiples.cachedSerializer's value, cast to KSerializer, on each call.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class MultiplesCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Multiples.cachedSerializer.getValue();
    }
}
