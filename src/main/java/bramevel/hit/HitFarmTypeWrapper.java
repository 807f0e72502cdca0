/*
 * Wraps a list whose entries HitFarmTypeSerializer handles as the single required element of its
 * serial form, which HitFarmTypeWrapperSerializer reads and writes. childSerializers keeps the
 * list serializer used in both directions. The constructor checks bit 0 of the presence mask
 * before it stores the list.
 */
package bramevel.hit;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitFarmTypeWrapper {

    public static final HitFarmTypeWrapperCompanion Companion = new HitFarmTypeWrapperCompanion();
    /**
     * Creating this array at class load also initializes HitFarmTypeSerializer.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(HitFarmTypeSerializer.INSTANCE)};

    public final List types;

    public HitFarmTypeWrapper(int seen, List types) {
        // the single element is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HitFarmTypeWrapperSerializer.descriptor);
        }
        this.types = types;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HitFarmTypeWrapper(types=");
        stringBuilder.append(this.types).append(')');
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // types is dereferenced, so it must be non-null here, while equals handles null through
        // Intrinsics.areEqual.
        return this.types.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HitFarmTypeWrapper)) {
            return false;
        } else {
            HitFarmTypeWrapper other2 = (HitFarmTypeWrapper) other;
            if (Intrinsics.areEqual(this.types, other2.types)) {
                return true;
            } else {
                return false;
            }
        }
    }
}
