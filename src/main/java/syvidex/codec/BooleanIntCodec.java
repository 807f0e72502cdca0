package syvidex.codec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer for a boolean written as the integer 1 (true) or 0 (false); any other value reads as false. */
public final class BooleanIntCodec implements KSerializer {

    /** Singleton instance. */
    public static final BooleanIntCodec INSTANCE = new BooleanIntCodec();

    @Override
    public final SerialDescriptor getDescriptor() { return DESCRIPTOR; }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // A null value throws NullPointerException when it is unboxed.
        Boolean value = (Boolean) o;
        encoder.encodeInt(value ? 1 : 0);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Only 1 reads as true, so 0, 2 and -1 all read as false.
        return decoder.decodeInt() == 1;
    }

    /** Primitive descriptor named "BooleanInt". */
    public static final SerialDescriptor DESCRIPTOR =
        SerialDescriptorsKt.PrimitiveSerialDescriptor("BooleanInt", PrimitiveKind.INT.INSTANCE);
}
