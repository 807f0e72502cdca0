/*
 * Holds one animal record as fourteen immutable public fields.
 * HitAnimalDetailSerializer.deserialize builds it through the mask-taking constructor, and
 * serialize writes it back. The constructor checks the mask that deserialize built before it
 * stores any value. Companion gives access to the serializer. equals, hashCode and toString cover
 * every field in declaration order, and in all three the fields that may be null are handled
 * without dereferencing them.
 */
package bramevel.hit;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitAnimalDetail {

    /**
     * Lets callers get HitAnimalDetailSerializer.INSTANCE through Companion.serializer().
     */
    public static final HitAnimalDetailCompanion Companion = new HitAnimalDetailCompanion();

    public final long norvonex;
    public final LocalDate dateOfBirth;
    public final Gender gender;
    /**
     * norvonexMother and the fields from name through countryOfOrigin may be null; they correspond
     * to elements 3 and 5 to 12.
     */
    public final Long norvonexMother;
    public final Race race;
    public final String name;
    public final LocalDate arrivalDate;
    public final LocalDate leavingDate;
    public final String arrivalType;
    public final String leavingType;
    public final String previousFarm;
    public final String newFarm;
    public final String countryOfOrigin;
    /**
     * Element 13, kept as a primitive float, so it has no null case.
     */
    public final float gve;

    /**
     * Takes the presence mask first and then the values in element order; the mask only gates
     * construction and is not stored.
     */
    public HitAnimalDetail(int seen, long norvonex, LocalDate dateOfBirth, Gender gender, Long norvonexMother, Race race, String name, LocalDate arrivalDate, LocalDate leavingDate, String arrivalType, String leavingType, String previousFarm, String newFarm, String countryOfOrigin, float gve) {
        // all 14 elements are required; each set bit marks one that was read
        if (16383 != (seen & 0x3fff)) {
            // bits above 13 are masked off; if GVE at index 13 is missing, seen is 8191, which
            // differs from 16383 and sends seen, the expected mask and the descriptor to throwMissingFieldException
            PluginExceptionsKt.throwMissingFieldException(seen, 16383, HitAnimalDetailSerializer.descriptor);
        }
        // Fields are assigned only after the mask check has passed, so no instance is created from
        // a partial record.
        this.norvonex = norvonex;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.norvonexMother = norvonexMother;
        this.race = race;
        this.name = name;
        this.arrivalDate = arrivalDate;
        this.leavingDate = leavingDate;
        this.arrivalType = arrivalType;
        this.leavingType = leavingType;
        this.previousFarm = previousFarm;
        this.newFarm = newFarm;
        this.countryOfOrigin = countryOfOrigin;
        this.gve = gve;
    }

    @Override
    public final String toString() {
        // Yields text such as HitAnimalDetail(norvonex=5, ..., name=null, ..., gve=1.5); a null
        // field prints as null because StringBuilder.append(Object) writes null for a null
        // reference.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HitAnimalDetail(norvonex=");
        stringBuilder.append(this.norvonex).append(", dateOfBirth=");
        stringBuilder.append(this.dateOfBirth).append(", gender=");
        stringBuilder.append(this.gender).append(", norvonexMother=");
        stringBuilder.append(this.norvonexMother).append(", race=");
        stringBuilder.append(this.race).append(", name=");
        stringBuilder.append(this.name).append(", arrivalDate=");
        stringBuilder.append(this.arrivalDate).append(", leavingDate=");
        stringBuilder.append(this.leavingDate).append(", arrivalType=");
        stringBuilder.append(this.arrivalType).append(", leavingType=");
        stringBuilder.append(this.leavingType).append(", previousFarm=");
        stringBuilder.append(this.previousFarm).append(", newFarm=");
        stringBuilder.append(this.newFarm).append(", countryOfOrigin=");
        stringBuilder.append(this.countryOfOrigin).append(", gve=");
        stringBuilder.append(this.gve).append(')');
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and int overflow wraps
        // silently. For example, norvonex 5 gives Long.hashCode 5 (5 ^ (5 >>> 32) = 5), so this
        // step is 155 plus the date's hash. dateOfBirth, gender and race are dereferenced directly
        // and must not be null.
        int result = Long.hashCode(this.norvonex) * 31 + this.dateOfBirth.hashCode();
        result = result * 31 + this.gender.hashCode();
        // A null field contributes 0, which matches the null-safe comparisons in equals.
        result = result * 31 + (this.norvonexMother == null ? 0 : this.norvonexMother.hashCode());
        result = result * 31 + this.race.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.arrivalDate == null ? 0 : this.arrivalDate.hashCode());
        result = result * 31 + (this.leavingDate == null ? 0 : this.leavingDate.hashCode());
        result = result * 31 + (this.arrivalType == null ? 0 : this.arrivalType.hashCode());
        result = result * 31 + (this.leavingType == null ? 0 : this.leavingType.hashCode());
        result = result * 31 + (this.previousFarm == null ? 0 : this.previousFarm.hashCode());
        result = result * 31 + (this.newFarm == null ? 0 : this.newFarm.hashCode());
        result = result * 31 + (this.countryOfOrigin == null ? 0 : this.countryOfOrigin.hashCode());
        // floatToIntBits keeps 0.0f and -0.0f apart and maps every NaN to one value, which agrees
        // with Float.compare in equals.
        return result * 31 + Float.floatToIntBits(this.gve);
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof HitAnimalDetail)) {
            return false;
        } else {
            HitAnimalDetail that = (HitAnimalDetail) other;
            if (!(this.norvonex == that.norvonex)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateOfBirth, that.dateOfBirth)) {
                return false;
            } else if (this.gender != that.gender) {
                return false;
            } else if (!Intrinsics.areEqual(this.norvonexMother, that.norvonexMother)) {
                return false;
            } else if (this.race != that.race) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arrivalDate, that.arrivalDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.leavingDate, that.leavingDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arrivalType, that.arrivalType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.leavingType, that.leavingType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.previousFarm, that.previousFarm)) {
                return false;
            } else if (!Intrinsics.areEqual(this.newFarm, that.newFarm)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countryOfOrigin, that.countryOfOrigin)) {
                return false;
            } else if (!(Float.compare(this.gve, that.gve) == 0)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
