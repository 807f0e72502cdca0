/*
 * Wraps a list of HitAnimalDetail records as the single required element of its serial form, which
 * HitAnimalDetailInnerWrapperSerializer reads and writes. The static childSerializers array holds
 * the list serializer used in both directions. The constructor checks bit 0 of the presence mask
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
public final class HitAnimalDetailInnerWrapper {

    public static final HitAnimalDetailInnerWrapperCompanion Companion = new HitAnimalDetailInnerWrapperCompanion();
    /**
     * Built from HitAnimalDetailSerializer.INSTANCE at class load, so loading this class also
     * initializes that serializer; HitAnimalDetailInnerWrapperSerializer takes entry 0 from here.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(HitAnimalDetailSerializer.INSTANCE)};

    public final List animals;

    public HitAnimalDetailInnerWrapper(int seen, List animals) {
        // the single element is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HitAnimalDetailInnerWrapperSerializer.descriptor);
        }
        this.animals = animals;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HitAnimalDetailInnerWrapper(animals=");
        stringBuilder.append(this.animals).append(')');
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // animals is dereferenced directly, so it must not be null, while equals handles null
        // through Intrinsics.areEqual.
        return this.animals.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HitAnimalDetailInnerWrapper)) {
            return false;
        } else {
            HitAnimalDetailInnerWrapper other2 = (HitAnimalDetailInnerWrapper) other;
            if (Intrinsics.areEqual(this.animals, other2.animals)) {
                return true;
            } else {
                return false;
            }
        }
    }
}
