/*
 * Wraps a required list of HitError entries as one serialized element, with equality and hash
 * based on that list.
 */
package bramevel.hit;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitErrorWrapper {
    public static final HitErrorWrapperCompanion Companion = new HitErrorWrapperCompanion();
    public static final KSerializer[] $childSerializers;
    public final List errors;
    static {
        // Slot 0 holds an ArrayListSerializer over HitErrorSerializer, which
        // HitErrorWrapperSerializer uses both to encode and to decode the errors list.
        $childSerializers = new KSerializer[]{new ArrayListSerializer(HitErrorSerializer.INSTANCE)};
    }

    public HitErrorWrapper(int seen, List errors) {
        // every field is required
        if(1 != (seen & 1)) {
            // Thrown when bit 0 of seen is clear, meaning the list element never appeared in the
            // input. An empty list that did appear still passes.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HitErrorWrapperSerializer.descriptor);
            throw null;
        }
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HitErrorWrapper)) {
            return false;
        }
        HitErrorWrapper that = (HitErrorWrapper)obj;
        if(!Intrinsics.areEqual(this.errors, that.errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errors.hashCode();
    }

    @Override
    public final String toString() {
        return "HitErrorWrapper(errors=" + this.errors + ")";
    }
}
