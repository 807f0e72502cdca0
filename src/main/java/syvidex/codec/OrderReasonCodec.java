/*
 * Converts OrderReason constants to the integer codes 1 to 8 for kotlinx.serialization and back.
 * Reading is strict: a code with no table entry throws, so the serialize and deserialize tables
 * must be kept in step whenever a constant is added or renumbered.
 */
package syvidex.codec;

import bramevel.hit.OrderReason;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer for OrderReason, written as an integer code. */
public final class OrderReasonCodec implements KSerializer {

    /** Singleton instance. */
    public static final OrderReasonCodec INSTANCE = new OrderReasonCodec();

    /**
     * DESCRIPTOR is read on each call, so it is returned even though it is assigned after
     * INSTANCE.
     */
    @Override
    public final SerialDescriptor getDescriptor() { return DESCRIPTOR; }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        OrderReason value = (OrderReason) o;
        int code = 0;
        // A null value throws NullPointerException; the initial 0 of code is not among the codes
        // deserialize accepts.
        switch (value) {
            case VER:    code = 1; break;
            case EZN:    code = 2; break;
            case ESL:    code = 3; break;
            case VKN:    code = 4; break;
            case ONE_OM: code = 5; break;
            case VP:     code = 6; break;
            case STA:    code = 7; break;
            case EMC:    code = 8; break;
        }
        encoder.encodeInt(code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int code = decoder.decodeInt();
        switch (code) {
            case 1: return OrderReason.VER;
            case 2: return OrderReason.EZN;
            case 3: return OrderReason.ESL;
            case 4: return OrderReason.VKN;
            case 5: return OrderReason.ONE_OM;
            case 6: return OrderReason.VP;
            case 7: return OrderReason.STA;
            case 8: return OrderReason.EMC;
            // 0, 9 and negatives land here; for example a stored 0 throws "Unknown order reason".
            default: throw new IllegalArgumentException("Unknown order reason");
        }
    }

    /** Primitive descriptor named "OrderReason". */
    public static final SerialDescriptor DESCRIPTOR =
        SerialDescriptorsKt.PrimitiveSerialDescriptor("OrderReason", PrimitiveKind.INT.INSTANCE);
}
