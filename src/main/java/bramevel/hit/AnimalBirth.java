/*
 * Holds one birth record in eleven immutable public fields and supports kotlinx.serialization
 * decoding as well as value equality. Decoding goes through the constructor that takes a seen
 * mask, and that constructor calls throwMissingFieldException unless all eleven bits are set. Code
 * that builds records directly uses the second constructor, which checks only farm. equals,
 * hashCode and toString walk the fields in the same declaration order, and equals and hashCode use
 * the same set of fields.
 */
package bramevel.hit;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AnimalBirth {
    /**
     * Static companion whose serializer() returns AnimalBirthSerializer.INSTANCE.
     */
    public static final AnimalBirthCompanion Companion = new AnimalBirthCompanion();
    public final long norvonex;
    public final String farm;
    public final LocalDate dateOfBirth;
    public final long norvonexMother;
    public final Race race;
    public final Gender gender;
    /**
     * multiples, birthHistory, disposition, embryoTransfer and name are the five fields that
     * hashCode treats as nullable, each adding 0 when null.
     */
    public final Multiples multiples;
    public final BirthHistory birthHistory;
    public final Disposition disposition;
    /**
     * Boxed Boolean, so it can hold null as well as true or false; equals compares it through
     * Intrinsics.areEqual.
     */
    public final Boolean embryoTransfer;
    public final String name;

    // Deserialization constructor: seen is the bit mask of decoded properties, all eleven are required
    public AnimalBirth(int seen, long norvonex, String farm, LocalDate dateOfBirth, long norvonexMother, Race race, Gender gender, Multiples multiples, BirthHistory birthHistory, Disposition disposition, Boolean embryoTransfer, String name) {
        // 2047 has the eleven low bits set, one per property. A mask of 1023 lacks only bit 1024,
        // so the AND leaves 1023, the check fails, and the missing field is reported against
        // AnimalBirthSerializer.descriptor.
        if (2047 != (seen & 2047)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, AnimalBirthSerializer.descriptor);
            throw null;
        }
        this.norvonex = norvonex;
        this.farm = farm;
        this.dateOfBirth = dateOfBirth;
        this.norvonexMother = norvonexMother;
        this.race = race;
        this.gender = gender;
        this.multiples = multiples;
        this.birthHistory = birthHistory;
        this.disposition = disposition;
        this.embryoTransfer = embryoTransfer;
        this.name = name;
    }

    /**
     * Checks fields in declaration order, stopping at the first difference. Reference fields go
     * through Intrinsics.areEqual and enums are compared by identity.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimalBirth)) {
            return false;
        }
        AnimalBirth animalBirth = (AnimalBirth) other;
        if (this.norvonex != animalBirth.norvonex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.farm, animalBirth.farm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfBirth, animalBirth.dateOfBirth)) {
            return false;
        }
        if (this.norvonexMother != animalBirth.norvonexMother) {
            return false;
        }
        // race, gender, multiples, birthHistory and disposition are compared with !=, which is by
        // reference, so these fields match only when both records hold the same instances.
        if (this.race != animalBirth.race) {
            return false;
        }
        if (this.gender != animalBirth.gender) {
            return false;
        }
        if (this.multiples != animalBirth.multiples) {
            return false;
        }
        if (this.birthHistory != animalBirth.birthHistory) {
            return false;
        }
        if (this.disposition != animalBirth.disposition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.embryoTransfer, animalBirth.embryoTransfer)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, animalBirth.name);
    }

    @Override
    public final int hashCode() {
        // A long is folded to int by XORing its halves. For example, norvonex 0x1_0000_0001 XORs to
        // 0x1_0000_0000, which casts to 0.
        long norvonex = this.norvonex;
        // Each step multiplies the running value by 31 before adding the next field's hash, so the
        // order of fields affects the result. farm is dereferenced here without a null check.
        int farmHash = (((int) (norvonex ^ (norvonex >>> 32))) * 31 + this.farm.hashCode()) * 31;
        int hashCode = this.dateOfBirth.hashCode() + farmHash;
        long norvonexMother = this.norvonexMother;
        // race and gender are dereferenced directly, so unlike the five fields below they must be
        // non-null for hashCode to return.
        int hashCode2 = (this.gender.hashCode() + ((this.race.hashCode() + (((hashCode * 31) + ((int) (norvonexMother ^ (norvonexMother >>> 32)))) * 31)) * 31)) * 31;
        Multiples multiples = this.multiples;
        int hashCode3 = (hashCode2 + (multiples == null ? 0 : multiples.hashCode())) * 31;
        BirthHistory birthHistory = this.birthHistory;
        int hashCode4 = (hashCode3 + (birthHistory == null ? 0 : birthHistory.hashCode())) * 31;
        Disposition disposition = this.disposition;
        int hashCode5 = (hashCode4 + (disposition == null ? 0 : disposition.hashCode())) * 31;
        Boolean embryoTransfer = this.embryoTransfer;
        int hashCode6 = (hashCode5 + (embryoTransfer == null ? 0 : embryoTransfer.hashCode())) * 31;
        String name = this.name;
        // name is the last term and is added without a further multiply by 31.
        return hashCode6 + (name != null ? name.hashCode() : 0);
    }

    /**
     * Appends every field in declaration order. StringBuilder.append writes a null reference as
     * the text null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimalBirth(norvonex=");
        sb.append(this.norvonex);
        sb.append(", farm=");
        sb.append(this.farm);
        sb.append(", dateOfBirth=");
        sb.append(this.dateOfBirth);
        sb.append(", norvonexMother=");
        sb.append(this.norvonexMother);
        sb.append(", race=");
        sb.append(this.race);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", multiples=");
        sb.append(this.multiples);
        sb.append(", birthHistory=");
        sb.append(this.birthHistory);
        sb.append(", disposition=");
        sb.append(this.disposition);
        sb.append(", embryoTransfer=");
        sb.append(this.embryoTransfer);
        sb.append(", name=");
        return sb.append(this.name).append(")").toString();
    }

    /**
     * Direct constructor with no presence mask. Only farm is passed to Intrinsics.checkNotNullParameter; the other
     * references are stored as given.
     */
    public AnimalBirth(long norvonex, String farm, LocalDate dateOfBirth, long norvonexMother, Race race, Gender gender, Multiples multiples, BirthHistory birthHistory, Disposition disposition, Boolean embryoTransfer, String name) {
        Intrinsics.checkNotNullParameter(farm, "farm");
        this.norvonex = norvonex;
        this.farm = farm;
        this.dateOfBirth = dateOfBirth;
        this.norvonexMother = norvonexMother;
        this.race = race;
        this.gender = gender;
        this.multiples = multiples;
        this.birthHistory = birthHistory;
        this.disposition = disposition;
        this.embryoTransfer = embryoTransfer;
        this.name = name;
    }
}
