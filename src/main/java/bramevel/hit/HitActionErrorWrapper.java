/*
 * Wraps a required list of HitActionError entries so the list travels as a single named element.
 * Equality and hash follow the list alone.
 */
package bramevel.hit;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitActionErrorWrapper {
    public static final HitActionErrorWrapperCompanion Companion = new HitActionErrorWrapperCompanion();
    public static final KSerializer[] $childSerializers;
    public final List actionErrors;
    static {
        // Element 0 is serialized by an ArrayListSerializer over HitActionErrorSerializer.
        // HitActionErrorWrapperSerializer reads this slot in childSerializers, serialize and
        // deserialize.
        $childSerializers = new KSerializer[]{new ArrayListSerializer(HitActionErrorSerializer.INSTANCE)};
    }

    public HitActionErrorWrapper(int seen, List actionErrors) {
        // every field is required
        if(1 != (seen & 1)) {
            // Reached when the decoder never produced element 0, so bit 0 of seen is clear; for
            // example, an empty structure gives seen 0.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HitActionErrorWrapperSerializer.descriptor);
            throw null;
        }
        this.actionErrors = actionErrors;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HitActionErrorWrapper)) {
            return false;
        }
        HitActionErrorWrapper that = (HitActionErrorWrapper)obj;
        if(!Intrinsics.areEqual(this.actionErrors, that.actionErrors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to List.hashCode, which combines the hash of each HitActionError in order.
        return this.actionErrors.hashCode();
    }

    @Override
    public final String toString() {
        return "HitActionErrorWrapper(actionErrors=" + this.actionErrors + ")";
    }
}
