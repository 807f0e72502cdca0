/*
 * Holds one required list, counts, as a serializable value whose equality and hash depend on that
 * list alone. Its list serializer wraps HitCountSerializer in an ArrayListSerializer, and the
 * constructor takes a bitmask of the elements a decoder saw.
 */
package bramevel.hit;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitActionCountWrapper {
    public static final HitActionCountWrapperCompanion Companion = new HitActionCountWrapperCompanion();
    public static final KSerializer[] $childSerializers;
    public final List counts;
    static {
        // Kept in a static array so a serializer can fetch the list serializer by element index;
        // index 0 is counts.
        $childSerializers = new KSerializer[]{new ArrayListSerializer(HitCountSerializer.INSTANCE)};
    }

    public HitActionCountWrapper(int seen, List counts) {
        // every field is required
        if(1 != (seen & 1)) {
            // Bit 0 of seen marks counts as read. When that bit is clear, this helper throws a
            // MissingFieldException naming the absent element.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HitActionCountWrapperSerializer.descriptor);
            throw null;
        }
        this.counts = counts;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HitActionCountWrapper)) {
            return false;
        }
        HitActionCountWrapper that = (HitActionCountWrapper)obj;
        if(!Intrinsics.areEqual(this.counts, that.counts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.counts.hashCode();
    }

    @Override
    public final String toString() {
        return "HitActionCountWrapper(counts=" + this.counts + ")";
    }
}
