/*
 * Lists the courses of a birth that a report can carry; its serializer is built on first read of
 * cachedSerializer through CodecSupplier.BIRTH_HISTORY.
 */
package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/** Course of a birth; written by BirthHistoryCodec. */
@Serializable
public enum BirthHistory {
    NOT_SPECIFIED, SIMPLE, MEDIUM, HARD, SURGERY;

    public static final BirthHistoryCompanion Companion = new BirthHistoryCompanion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CodecSupplier.BIRTH_HISTORY);
}
