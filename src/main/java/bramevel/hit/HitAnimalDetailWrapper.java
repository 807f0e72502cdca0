/*
 * Holds the animals list of a record whose single serial element is that list, encoded through an
 * ArrayListSerializer over HitAnimalDetailInnerWrapperSerializer. The constructor receives the
 * element bit mask from a deserializer and throws unless bit 0 is set, so it accepts only a mask
 * that reports the list as read.
 */
package bramevel.hit;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitAnimalDetailWrapper {
    public static final HitAnimalDetailWrapperCompanion Companion = new HitAnimalDetailWrapperCompanion();
    /**
     * Built once at class load and shared by every use of this list serializer.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{new ArrayListSerializer(HitAnimalDetailInnerWrapperSerializer.INSTANCE)};
    public final List animals;

    public HitAnimalDetailWrapper(int seen, List animals) {
        // seen & 1 keeps only bit 0: a mask of 0 or 2 throws, while 1 or 3 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HitAnimalDetailWrapperSerializer.descriptor);
            throw null;
        }
        this.animals = animals;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HitAnimalDetailWrapper)) return false;
        HitAnimalDetailWrapper that = (HitAnimalDetailWrapper) other;
        // Intrinsics.areEqual compares the lists with their own equals and treats two null lists
        // as equal.
        return Intrinsics.areEqual(this.animals, that.animals);
    }

    @Override
    public final int hashCode() {
        return animals.hashCode();
    }

    @Override
    public final String toString() {
        return "HitAnimalDetailWrapper(animals=" + animals + ")";
    }
}
