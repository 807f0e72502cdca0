package bramevel.hit;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AnimalRemoval {
    public static final AnimalRemovalCompanion Companion = new AnimalRemovalCompanion();

    public final long norvonex;

    public final String farm;

    public final LocalDate date;

    /**
     * Deserialization constructor. seen has one bit per decoded field, and any of the low three
     * bits missing ends in throwMissingFields.
     */
    public AnimalRemoval(int seen, long norvonex, String farm, LocalDate date) {
        // All three fields are required.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, AnimalRemovalSerializer.descriptor);
            throw null;
        }
        this.norvonex = norvonex;
        this.farm = farm;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimalRemoval)) {
            return false;
        }
        AnimalRemoval animalRemoval = (AnimalRemoval) obj;
        if (this.norvonex != animalRemoval.norvonex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.farm, animalRemoval.farm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, animalRemoval.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long norvonexValue = this.norvonex;
        // Folds the 64-bit norvonex into an int by xoring its high and low halves, then mixes in
        // farm and adds the date value's hash, so equal records hash equally.
        return this.date.hashCode() + (((int) (norvonexValue ^ (norvonexValue >>> 32))) * 31 + this.farm.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "AnimalRemoval(norvonex=" + this.norvonex + ", farm=" + this.farm + ", date=" + this.date + ")";
    }

    /**
     * Direct constructor. farm must not be null; norvonex and date are stored as given.
     */
    public AnimalRemoval(long norvonex, String farm, LocalDate date) {
        Intrinsics.checkNotNullParameter(farm, "farm");
        this.norvonex = norvonex;
        this.farm = farm;
        this.date = date;
    }
}
