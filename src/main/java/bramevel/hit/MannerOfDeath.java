/*
 * Lists the manners of death an animal can be reported with; its serializer is built lazily on
 * first read through CodecSupplier.MANNER_OF_DEATH, index 3.
 */
package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/** Manner of an animal's death; written by MannerOfDeathCodec. */
@Serializable
public enum MannerOfDeath {
    NN, VE, HS, TOE, DIE, VNA, VNI, VNN, FUE, VOK;

    public static final MannerOfDeathCompanion Companion = new MannerOfDeathCompanion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CodecSupplier.MANNER_OF_DEATH);
}
