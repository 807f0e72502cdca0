package bramevel.hit;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single Animal
 */
@Serializable
public final class HitAnimal {
    public static final HitAnimalCompanion Companion = new HitAnimalCompanion();
    public final long norvonex;
    public final LocalDate dateOfBirth;
    public final Gender gender;
    public final Long norvonexMother;
    public final Race race;
    public final String name;

    /**
     * seen must have all six low bits set (63). Every element, including norvonexMother and name,
     * has to be present in the input, even when its value is null.
     */
    public HitAnimal(int seen, long norvonex, LocalDate dateOfBirth, Gender gender, Long norvonexMother, Race race, String name) {
        // every field is required
        if(63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, HitAnimalSerializer.descriptor);
            throw null;
        }
        this.norvonex = norvonex;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.norvonexMother = norvonexMother;
        this.race = race;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HitAnimal)) {
            return false;
        }
        HitAnimal that = (HitAnimal)obj;
        if(this.norvonex != that.norvonex) {
            return false;
        }
        if(!Intrinsics.areEqual(this.dateOfBirth, that.dateOfBirth)) {
            return false;
        }
        if(this.gender != that.gender) {
            return false;
        }
        if(!Intrinsics.areEqual(this.norvonexMother, that.norvonexMother)) {
            return false;
        }
        if(this.race != that.race) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final long norvonex = this.norvonex;
        // Folds the long norvonex into an int by xor-ing its high and low halves. The date
        // contributes through its field v, so a null dateOfBirth throws here.
        int hash = this.dateOfBirth.hashCode() + ((int)(norvonex ^ (norvonex >>> 0x20))) * 0x1f;
        int hashWithGender = (this.gender.hashCode() + hash * 0x1f) * 0x1f;
        Long mother = this.norvonexMother;
        // A null mother adds 0. Gender and race are dereferenced directly and must not be null.
        int hashWithMother = (mother == null ? 0 : mother.hashCode()) + hashWithGender;
        int hashWithRace = (this.race.hashCode() + hashWithMother * 0x1f) * 0x1f;
        // A null name also adds 0. Only norvonexMother and name are null-checked.
        return hashWithRace + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HitAnimal(norvonex=" + this.norvonex + ", dateOfBirth=" + this.dateOfBirth + ", gender=" + this.gender + ", norvonexMother=" + this.norvonexMother + ", race=" + this.race + ", name=" + this.name + ")";
    }
}
