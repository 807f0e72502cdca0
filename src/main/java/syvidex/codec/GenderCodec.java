/*
 * Encodes Gender as a two-valued integer for kotlinx.serialization, keyed only on whether the
 * value is MALE.
 */
package syvidex.codec;

import bramevel.hit.Gender;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer for Gender: MALE is 1, anything else is written as 2 and reads as FEMALE. */
public final class GenderCodec implements KSerializer {

    /** Singleton instance. */
    public static final GenderCodec INSTANCE = new GenderCodec();

    @Override
    public final SerialDescriptor getDescriptor() { return DESCRIPTOR; }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Gender value = (Gender) o;
        // A reference comparison, so a null value writes 2 without throwing, and any constant
        // other than MALE also writes 2.
        encoder.encodeInt(value == Gender.MALE ? 1 : 2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Only 1 yields MALE; 2, 0 or any other code yields FEMALE, so decoding never throws for a
        // readable int.
        return decoder.decodeInt() == 1 ? Gender.MALE : Gender.FEMALE;
    }

    /** Primitive descriptor named "Gender". */
    public static final SerialDescriptor DESCRIPTOR =
        SerialDescriptorsKt.PrimitiveSerialDescriptor("Gender", PrimitiveKind.INT.INSTANCE);
}
