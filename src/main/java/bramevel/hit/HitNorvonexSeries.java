/*
 * Holds a pair of required long bounds, first and last, decoded by HitNorvonexSeriesSerializer,
 * and compares and hashes them by value.
 */
package bramevel.hit;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HitNorvonexSeries {
    public static final HitNorvonexSeriesCompanion Companion = new HitNorvonexSeriesCompanion();

    public final long first;

    public final long last;

    /**
     * Deserialization constructor. Seen bit 1 is first and bit 2 is last, so 3 means both arrived;
     * any other mask throws a missing-field error naming the absent element.
     */
    public HitNorvonexSeries(int seen, long first, long last) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, HitNorvonexSeriesSerializer.descriptor);
            throw null;
        }
        this.first = first;
        this.last = last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HitNorvonexSeries)) {
            return false;
        }
        HitNorvonexSeries hitNorvonexSeries = (HitNorvonexSeries) obj;
        if (this.first != hitNorvonexSeries.first) {
            return false;
        }
        return this.last == hitNorvonexSeries.last;
    }

    @Override
    public final int hashCode() {
        long firstValue = this.first;
        long lastValue = this.last;
        // Each long is folded to an int by xoring its two halves, then the two are combined with
        // 31. Example: first 1 and last 2 give 1 * 31 + 2 = 33.
        return ((int) (firstValue ^ (firstValue >>> 32))) * 31 + (int) (lastValue ^ (lastValue >>> 32));
    }

    @Override
    public final String toString() {
        return "HitNorvonexSeries(first=" + this.first + ", last=" + this.last + ")";
    }
}
