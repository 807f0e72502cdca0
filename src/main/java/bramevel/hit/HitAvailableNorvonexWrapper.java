/*
 * Wraps one list of series items, each handled by HitNorvonexSeriesSerializer, and serves as the
 * item type of HitAvailableNorvonexSeriesWrapper. Its serializer decodes the list as nullable, so
 * series can be null after decoding, and equals and hashCode both allow that.
 */
package bramevel.hit;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitAvailableNorvonexWrapper {
    public static final HitAvailableNorvonexWrapperCompanion Companion = new HitAvailableNorvonexWrapperCompanion();
    /**
     * Each series item is handled by HitNorvonexSeriesSerializer.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(HitNorvonexSeriesSerializer.INSTANCE)};
    public final List series;

    // Deserialization constructor: seen is the bit mask of decoded properties
    public HitAvailableNorvonexWrapper(int seen, List series) {
        // HitAvailableNorvonexWrapperSerializer sets seen to 1 whenever index 0 arrives, even with
        // a null value. A present null therefore passes this check, while an absent element fails
        // it.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HitAvailableNorvonexWrapperSerializer.descriptor);
            throw null;
        }
        this.series = series;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HitAvailableNorvonexWrapper)) {
            return false;
        }
        HitAvailableNorvonexWrapper hitAvailableNorvonexWrapper = (HitAvailableNorvonexWrapper) other;
        // Intrinsics.areEqual treats two null lists as equal and a null list as different from any
        // list.
        return Intrinsics.areEqual(this.series, hitAvailableNorvonexWrapper.series);
    }

    /**
     * A null series hashes to 0 rather than throwing, unlike HitAvailableNorvonexSeriesWrapper.
     */
    @Override
    public final int hashCode() {
        List list = this.series;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        return "HitAvailableNorvonexWrapper(series=" + this.series + ")";
    }
}
