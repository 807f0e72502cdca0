/*
 * Converts SystemState to and from a bare integer for kotlinx.serialization: OPEN, DONE and
 * CANCELLED map to 0, 1 and 2 in both directions.
 */
package syvidex.codec;

import bramevel.hit.SystemState;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer for SystemState, written as an integer code (its position, a guess); unknown codes throw. */
public final class SystemStateCodec implements KSerializer {

    /** Singleton instance. */
    public static final SystemStateCodec INSTANCE = new SystemStateCodec();

    /**
     * Returns DESCRIPTOR as read when called; class initialization assigns it just after INSTANCE
     * is created.
     */
    @Override
    public final SerialDescriptor getDescriptor() { return DESCRIPTOR; }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SystemState value = (SystemState) o;
        // With code starting at 0 and no default, any constant missing from the switch is written
        // as 0, which reads back as OPEN.
        int code = 0;
        switch (value) {
            case OPEN: code = 0; break;
            case DONE: code = 1; break;
            case CANCELLED: code = 2; break;
        }
        encoder.encodeInt(code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int code = decoder.decodeInt();
        // Codes are matched exactly, so a stored 1 always yields DONE whatever the enum's
        // declaration order.
        switch (code) {
            case 0: return SystemState.OPEN;
            case 1: return SystemState.DONE;
            case 2: return SystemState.CANCELLED;
            default: throw new IllegalArgumentException("Unknown system state");
        }
    }

    /** Primitive descriptor named "SystemState". */
    public static final SerialDescriptor DESCRIPTOR =
        SerialDescriptorsKt.PrimitiveSerialDescriptor("SystemState", PrimitiveKind.INT.INSTANCE);
}
