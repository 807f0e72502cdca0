/*
 * Wraps a list whose entries HitFarmSerializer handles as the single required element of its
 * serial form, which HitFarmWrapperSerializer reads and writes. The static childSerializers array
 * supplies that list serializer. The constructor checks bit 0 of the presence mask before it
 * stores the list.
 */
package bramevel.hit;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitFarmWrapper {

    public static final HitFarmWrapperCompanion Companion = new HitFarmWrapperCompanion();
    /**
     * Loading this class builds the array and so initializes HitFarmSerializer.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(HitFarmSerializer.INSTANCE)};

    public final List farms;

    public HitFarmWrapper(int seen, List farms) {
        // the single element is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HitFarmWrapperSerializer.descriptor);
        }
        this.farms = farms;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HitFarmWrapper(farms=");
        stringBuilder.append(this.farms).append(')');
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // farms is dereferenced without a null check, so it must be non-null, while equals is
        // null-safe.
        return this.farms.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HitFarmWrapper)) {
            return false;
        } else {
            HitFarmWrapper other2 = (HitFarmWrapper) other;
            if (Intrinsics.areEqual(this.farms, other2.farms)) {
                return true;
            } else {
                return false;
            }
        }
    }

}
