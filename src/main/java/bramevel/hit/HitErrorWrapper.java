package bramevel.hit;

import java.util.List;

import c6.a_2;
import c6.f_2;
import g6.b0_2;
import g6.c_2;

@f_2
public final class HitErrorWrapper {
    public static final HitErrorWrapperCompanion Companion = new HitErrorWrapperCompanion();
    public static final a_2[] $childSerializers;
    public final List errors;
    static {
        // Slot 0 serializes the errors list, using HitErrorSerializer for each entry.
        // HitErrorWrapperSerializer reads this array by index, so keep the position.
        $childSerializers = new a_2[]{new c_2(HitErrorSerializer.INSTANCE, 0)};
    }

    /**
     * Bit 1 of seen means errors was decoded. Without it construction stops.
     */
    public HitErrorWrapper(int seen, List errors) {
        // every field is required
        if(1 != (seen & 1)) {
            b0_2.h(seen, 1, HitErrorWrapperSerializer.descriptor);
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
        if(!B5.h_2.a(this.errors, that.errors)) {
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
