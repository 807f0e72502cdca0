/*
 * Gives the serializer for HitNorvonexSeries, whose first-to-last ranges fetchFreeTags expands
 * into tag numbers.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitNorvonexSeriesCompanion {
    public final KSerializer serializer() {
        // Always returns the single HitNorvonexSeriesSerializer instance.
        return HitNorvonexSeriesSerializer.INSTANCE;
    }
}
