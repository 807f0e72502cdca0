/*
 * Immutable death record with four fields. It is either decoded through the seen-mask constructor,
 * which insists on all four properties, or built with the direct constructor, which checks only
 * farm. equals and hashCode both use norvonex, farm, date and mannerOfDeath, and compare
 * mannerOfDeath by reference.
 */
package bramevel.hit;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AnimalDeath {
    /**
     * Static companion whose serializer() returns AnimalDeathSerializer.INSTANCE.
     */
    public static final AnimalDeathCompanion Companion = new AnimalDeathCompanion();
    public final long norvonex;
    public final String farm;
    public final LocalDate date;
    public final MannerOfDeath mannerOfDeath;

    // Deserialization constructor: seen is the bit mask of decoded properties, all four are required
    public AnimalDeath(int seen, long norvonex, String farm, LocalDate date, MannerOfDeath mannerOfDeath) {
        // 15 is bits 1|2|4|8, for norvonex, farm, date and mannerOfDeath in that order.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, AnimalDeathSerializer.descriptor);
            throw null;
        }
        this.norvonex = norvonex;
        this.farm = farm;
        this.date = date;
        this.mannerOfDeath = mannerOfDeath;
    }

    /**
     * Returns false at the first differing field. norvonex is compared as a primitive and
     * mannerOfDeath by reference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimalDeath)) {
            return false;
        }
        AnimalDeath animalDeath = (AnimalDeath) other;
        if (this.norvonex != animalDeath.norvonex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.farm, animalDeath.farm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, animalDeath.date)) {
            return false;
        }
        return this.mannerOfDeath == animalDeath.mannerOfDeath;
    }

    /**
     * Folds norvonex to int by XORing its halves, then chains farm, date and manner of death with
     * multiplier 31.
     */
    @Override
    public final int hashCode() {
        long norvonex = this.norvonex;
        // farm and date are dereferenced here, so a null in either makes hashCode throw
        // NullPointerException.
        int hashCode = this.date.hashCode() + (((int) (norvonex ^ (norvonex >>> 32))) * 31 + this.farm.hashCode()) * 31;
        return this.mannerOfDeath.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "AnimalDeath(norvonex=" + this.norvonex + ", farm=" + this.farm + ", date=" + this.date + ", mannerOfDeath=" + this.mannerOfDeath + ")";
    }

    /**
     * Direct constructor. Only farm goes through checkNotNullParameter, while date and
     * mannerOfDeath are stored as given; hashCode needs both to be non-null.
     */
    public AnimalDeath(long norvonex, String farm, LocalDate date, MannerOfDeath mannerOfDeath) {
        Intrinsics.checkNotNullParameter(farm, "farm");
        this.norvonex = norvonex;
        this.farm = farm;
        this.date = date;
        this.mannerOfDeath = mannerOfDeath;
    }
}
