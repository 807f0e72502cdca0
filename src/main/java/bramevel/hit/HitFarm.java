/*
 * Holds an operator name and that operator's list of HitAnimal records as one serializable value.
 * HitFarmSerializer decodes it and passes a two-bit mask, which the constructor checks before any
 * field is set.
 */
package bramevel.hit;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Farm and animals
 *
 * One operator (farm) can have multiple animals.
 */
@Serializable
public final class HitFarm {
    public static final HitFarmCompanion Companion = new HitFarmCompanion();
    public static final KSerializer[] $childSerializers;
    public final String operatorName;
    public final List<HitAnimal> animals;
    static {
        // HitFarmSerializer reads only index 1, the list serializer over HitAnimalSerializer.
        // Index 0 is never looked up.
        $childSerializers = new KSerializer[]{null, new ArrayListSerializer(HitAnimalSerializer.INSTANCE)};
    }

    public HitFarm(int seen, String operatorName, List animals) {
        // every field is required
        if(3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, HitFarmSerializer.descriptor);
            throw null;
        }
        this.operatorName = operatorName;
        this.animals = animals;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HitFarm)) {
            return false;
        }
        HitFarm that = (HitFarm)obj;
        if(!Intrinsics.areEqual(this.operatorName, that.operatorName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.animals, that.animals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a name hash of 1 and an empty list, whose hash is 1, give 1 + 1 * 31 = 32.
        return this.animals.hashCode() + this.operatorName.hashCode() * 0x1f;
    }

    @Override
    public final String toString() {
        return "HitFarm(operator=" + this.operatorName + ", animals=" + this.animals + ")";
    }
}
