/*
 * Five severity levels in declaration order, serialized by kotlinx.serialization through a
 * serializer the companion hands out.
 */
package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/** Severity of a portal message, rising (constants and codes are a guess); a level above INFO means the report failed. Written by SeverityCodec. */
@Serializable
public enum Severity {
    OK, INFO, WARNING, ERROR, FATAL;

    public static final SeverityCompanion Companion = new SeverityCompanion();
    /**
     * Built through CodecSupplier.SEVERITY on first use; PUBLICATION mode keeps the first value
     * stored even if threads race.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CodecSupplier.SEVERITY);
}
