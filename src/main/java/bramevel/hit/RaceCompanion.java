/*
 * Returns Race.cachedSerializer's value, cast to KSerializer, on each call.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class RaceCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Race.cachedSerializer.getValue();
    }
}
