/*
 * Three record states, serialized by kotlinx.serialization through the companion.
 */
package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/** Processing state of a portal record (guess: the codes are not in the code); written by SystemStateCodec. */
@Serializable
public enum SystemState {
    OPEN, DONE, CANCELLED;

    public static final SystemStateCompanion Companion = new SystemStateCompanion();
    /**
     * Created through CodecSupplier.SYSTEM_STATE when the companion first asks. Later calls return
     * the same instance, even under concurrent first use.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CodecSupplier.SYSTEM_STATE);
}
