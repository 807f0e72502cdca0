/*
 * Converts ReportingReason to and from a bare integer for kotlinx.serialization. serialize looks
 * each constant up in a fixed table and deserialize reverses it. The INT descriptor marks the
 * value as a primitive.
 */
package syvidex.codec;

import bramevel.hit.ReportingReason;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer for ReportingReason, written as an integer code (its position, a guess); unknown codes throw. */
public final class ReportingReasonCodec implements KSerializer {

    /** Singleton instance. */
    public static final ReportingReasonCodec INSTANCE = new ReportingReasonCodec();

    /**
     * Reads DESCRIPTOR at call time; class initialization assigns it right after INSTANCE, before
     * any outside caller can reach INSTANCE.
     */
    @Override
    public final SerialDescriptor getDescriptor() { return DESCRIPTOR; }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ReportingReason value = (ReportingReason) o;
        // code starts at 0 and the switch has no default, so a constant without a case is written
        // as 0 and reads back as OTHER.
        int code = 0;
        switch (value) {
            case OTHER: code = 0; break;
            case PLAUSIBILITY: code = 1; break;
            case REQUIRED_REPORT: code = 2; break;
        }
        encoder.encodeInt(code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int code = decoder.decodeInt();
        switch (code) {
            case 0: return ReportingReason.OTHER;
            case 1: return ReportingReason.PLAUSIBILITY;
            case 2: return ReportingReason.REQUIRED_REPORT;
            default: throw new IllegalArgumentException("Unknown reporting reason");
        }
    }

    /** Primitive descriptor named "ReportingReason". */
    public static final SerialDescriptor DESCRIPTOR =
        SerialDescriptorsKt.PrimitiveSerialDescriptor("ReportingReason", PrimitiveKind.INT.INSTANCE);
}
