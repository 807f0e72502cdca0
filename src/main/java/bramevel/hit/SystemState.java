package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/** Processing state of a portal record (guess: the codes are not in the code); written by SystemStateCodec. */
@Serializable
public enum SystemState {
    OPEN, DONE, CANCELLED;

    public static final RecordSerializerProvider Companion = new RecordSerializerProvider();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Category.FALLBACK);
}
