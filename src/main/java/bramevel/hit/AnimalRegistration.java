/*
 * Holds one registration record of norvonex, farm and date. Equality and hashing cover all three
 * fields, and toString lists them.
 */
package bramevel.hit;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registration record. The decode constructor requires all three properties, and the direct one
 * passes farm to Intrinsics.checkNotNullParameter.
 */
@Serializable
public final class AnimalRegistration {
    /**
     * Static companion whose serializer() returns AnimalRegistrationSerializer.INSTANCE.
     */
    public static final AnimalRegistrationCompanion Companion = new AnimalRegistrationCompanion();
    public final long norvonex;
    public final String farm;
    public final LocalDate date;

    // Deserialization constructor: seen is the bit mask of decoded properties, all three are required
    public AnimalRegistration(int seen, long norvonex, String farm, LocalDate date) {
        // 7 is bits 1|2|4, for norvonex, farm and date.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, AnimalRegistrationSerializer.descriptor);
            throw null;
        }
        this.norvonex = norvonex;
        this.farm = farm;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimalRegistration)) {
            return false;
        }
        AnimalRegistration animalRegistration = (AnimalRegistration) other;
        // Compares norvonex first as a primitive, then farm and date through Intrinsics.areEqual.
        if (this.norvonex != animalRegistration.norvonex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.farm, animalRegistration.farm)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, animalRegistration.date);
    }

    @Override
    public final int hashCode() {
        long norvonex = this.norvonex;
        // For norvonex 5 the fold gives 5, so the result is (5 * 31 + farm hash) * 31 + date hash.
        // farm and date must be non-null here.
        return this.date.hashCode() + (((int) (norvonex ^ (norvonex >>> 32))) * 31 + this.farm.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "AnimalRegistration(norvonex=" + this.norvonex + ", farm=" + this.farm + ", date=" + this.date + ")";
    }

    /**
     * date is stored without a check, yet hashCode dereferences it.
     */
    public AnimalRegistration(long norvonex, String farm, LocalDate date) {
        Intrinsics.checkNotNullParameter(farm, "farm");
        this.norvonex = norvonex;
        this.farm = farm;
        this.date = date;
    }
}
