/*
 * Converts BirthHistory values to and from the integer codes 0 to 4 for kotlinx.serialization, so
 * the value is stored as a primitive int. serialize and deserialize hold mirrored tables that must
 * change together, or a value would be read back as a different constant or rejected.
 */
package syvidex.codec;

import bramevel.hit.BirthHistory;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer for BirthHistory, written as an integer code. */
public final class BirthHistoryCodec implements KSerializer {

    /** Singleton instance. */
    public static final BirthHistoryCodec INSTANCE = new BirthHistoryCodec();

    /**
     * DESCRIPTOR is assigned after INSTANCE during class initialization, but reading it on each
     * call returns the assigned descriptor once initialization has finished.
     */
    @Override
    public final SerialDescriptor getDescriptor() { return DESCRIPTOR; }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // The method takes Object, so a value of another type fails here with ClassCastException.
        BirthHistory value = (BirthHistory) o;
        int code = 0;
        // Switching on a null value throws NullPointerException; NOT_SPECIFIED shares code 0 with
        // the initial value of code.
        switch (value) {
            case NOT_SPECIFIED: code = 0; break;
            case SIMPLE:        code = 1; break;
            case MEDIUM:        code = 2; break;
            case HARD:          code = 3; break;
            case SURGERY:       code = 4; break;
        }
        encoder.encodeInt(code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int code = decoder.decodeInt();
        switch (code) {
            case 0: return BirthHistory.NOT_SPECIFIED;
            case 1: return BirthHistory.SIMPLE;
            case 2: return BirthHistory.MEDIUM;
            case 3: return BirthHistory.HARD;
            case 4: return BirthHistory.SURGERY;
            // Codes outside 0 to 4, such as 5 or -1, throw here rather than mapping to a default
            // constant.
            default: throw new IllegalArgumentException("Unknown birth history");
        }
    }

    /** Primitive descriptor named "BirthHistory". */
    public static final SerialDescriptor DESCRIPTOR =
        SerialDescriptorsKt.PrimitiveSerialDescriptor("BirthHistory", PrimitiveKind.INT.INSTANCE);
}
