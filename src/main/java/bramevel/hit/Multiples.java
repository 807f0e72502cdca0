/*
 * Lists how many calves a birth had. BirthSaver maps AnimalCertificate onto it, and its serializer
 * comes lazily from CodecSupplier.MULTIPLES.
 */
package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/** Single or multiple birth; written by MultiplesCodec. */
@Serializable
public enum Multiples {
    SINGLETON, TWIN, TRIPLET, QUADRUPLET;

    public static final MultiplesCompanion Companion = new MultiplesCompanion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CodecSupplier.MULTIPLES);
}
