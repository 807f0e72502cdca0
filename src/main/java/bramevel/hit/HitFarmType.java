/*
 * Holds an int type with a validFrom and a validTo date as a serializable value whose equality and
 * hash use all three fields. HitFarmTypeSerializer builds it with a bitmask of the elements read.
 */
package bramevel.hit;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitFarmType {
    public static final HitFarmTypeCompanion Companion = new HitFarmTypeCompanion();
    public final int type;
    public final LocalDate validFrom;
    public final LocalDate validTo;

    public HitFarmType(int seen, int type, LocalDate validFrom, LocalDate validTo) {
        // every field is required
        if(7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, HitFarmTypeSerializer.descriptor);
            throw null;
        }
        this.type = type;
        this.validFrom = validFrom;
        this.validTo = validTo;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HitFarmType)) {
            return false;
        }
        HitFarmType that = (HitFarmType)obj;
        if(this.type != that.type) {
            return false;
        }
        if(!Intrinsics.areEqual(this.validFrom, that.validFrom)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.validTo, that.validTo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31, so type 1 alone contributes 1 * 31 * 31 = 961 before the
        // date hashes are added.
        return this.validTo.hashCode() + (this.validFrom.hashCode() + this.type * 0x1f) * 0x1f;
    }

    @Override
    public final String toString() {
        return "HitFarmType(type=" + this.type + ", validFrom=" + this.validFrom + ", validTo=" + this.validTo + ")";
    }
}
