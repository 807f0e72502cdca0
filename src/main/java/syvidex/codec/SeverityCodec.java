/*
 * Converts Severity to and from a bare integer for kotlinx.serialization. serialize and
 * deserialize use the same table, 0 to 4 for OK to FATAL, so a value round-trips unchanged.
 */
package syvidex.codec;

import bramevel.hit.Severity;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer for Severity, written as an integer code (its position, a guess); unknown codes throw. */
public final class SeverityCodec implements KSerializer {

    /** Singleton instance. */
    public static final SeverityCodec INSTANCE = new SeverityCodec();

    /**
     * DESCRIPTOR is read at call time and is set during class initialization, right after
     * INSTANCE.
     */
    @Override
    public final SerialDescriptor getDescriptor() { return DESCRIPTOR; }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // The argument must be a Severity; anything else fails the cast, and null fails the
        // switch.
        Severity value = (Severity) o;
        int code = 0;
        switch (value) {
            case OK: code = 0; break;
            case INFO: code = 1; break;
            case WARNING: code = 2; break;
            case ERROR: code = 3; break;
            case FATAL: code = 4; break;
        }
        encoder.encodeInt(code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int code = decoder.decodeInt();
        // For example, a decoded 3 gives ERROR, while 5 or a negative number hits the default.
        switch (code) {
            case 0: return Severity.OK;
            case 1: return Severity.INFO;
            case 2: return Severity.WARNING;
            case 3: return Severity.ERROR;
            case 4: return Severity.FATAL;
            default: throw new IllegalArgumentException("Unknown severity");
        }
    }

    /** Primitive descriptor named "Severity". */
    public static final SerialDescriptor DESCRIPTOR =
        SerialDescriptorsKt.PrimitiveSerialDescriptor("Severity", PrimitiveKind.INT.INSTANCE);
}
