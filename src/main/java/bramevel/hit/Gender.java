/*
 * Lists the two sexes a report can send: BirthSaver picks MALE from record.male, and FarmLoader
 * reads it back. The serializer comes lazily from CodecSupplier.GENDER.
 */
package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/** Sex of an animal; written by GenderCodec. */
@Serializable
public enum Gender {
    MALE, FEMALE;

    public static final GenderCompanion Companion = new GenderCompanion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CodecSupplier.GENDER);
}
