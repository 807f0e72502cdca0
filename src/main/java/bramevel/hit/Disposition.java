/*
 * Lists the calf dispositions a birth report can send; the serializer is created on first read of
 * cachedSerializer through CodecSupplier.DISPOSITION, index 1, and kept afterwards.
 */
package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/** Whereabouts of a calf after birth; written by DispositionCodec. */
@Serializable
public enum Disposition {
    UNB, EZU, EMA, VZU, VMA, VIV, TOT, V48, V3T, MGE;

    public static final DispositionCompanion Companion = new DispositionCompanion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CodecSupplier.DISPOSITION);
}
