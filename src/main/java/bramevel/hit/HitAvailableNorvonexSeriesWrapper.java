/*
 * Wraps one list, series, whose items are HitAvailableNorvonexWrapper values handled by
 * HitAvailableNorvonexWrapperSerializer. Each of those items holds its own list of
 * HitNorvonexSeriesSerializer items, which gives two levels of nesting. Decoding requires the
 * series property, and equality and hashing delegate to the list.
 */
package bramevel.hit;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitAvailableNorvonexSeriesWrapper {
    public static final HitAvailableNorvonexSeriesWrapperCompanion Companion = new HitAvailableNorvonexSeriesWrapperCompanion();
    /**
     * Element serializer for series. Each list item is handled by
     * HitAvailableNorvonexWrapperSerializer.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(HitAvailableNorvonexWrapperSerializer.INSTANCE)};
    public final List series;

    // Deserialization constructor: seen is the bit mask of decoded properties
    public HitAvailableNorvonexSeriesWrapper(int seen, List series) {
        // Bit 1 is the only property bit. Without it, throwMissingFieldException is called with
        // this class's serializer descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HitAvailableNorvonexSeriesWrapperSerializer.descriptor);
            throw null;
        }
        this.series = series;
    }

    /**
     * Two wrappers are equal when Intrinsics.areEqual finds their lists equal, which includes the
     * case where both lists are null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HitAvailableNorvonexSeriesWrapper)) {
            return false;
        }
        HitAvailableNorvonexSeriesWrapper hitAvailableNorvonexSeriesWrapper = (HitAvailableNorvonexSeriesWrapper) other;
        return Intrinsics.areEqual(this.series, hitAvailableNorvonexSeriesWrapper.series);
    }

    /**
     * Calls series.hashCode() directly, so a null series throws here. HitAvailableNorvonexWrapper
     * returns 0 instead.
     */
    @Override
    public final int hashCode() {
        return this.series.hashCode();
    }

    @Override
    public final String toString() {
        return "HitAvailableNorvonexSeriesWrapper(series=" + this.series + ")";
    }
}
