/*
 * Stores Multiples as the integers 1 to 4 for kotlinx.serialization and reads them back, rejecting
 * any other code.
 */
package syvidex.codec;

import bramevel.hit.Multiples;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer for Multiples (singleton / twin / triplet / quadruplet), written as 1 to 4. */
public final class MultiplesCodec implements KSerializer {

    /** Singleton instance. */
    public static final MultiplesCodec INSTANCE = new MultiplesCodec();

    /**
     * The static DESCRIPTOR is read per call, so it is returned even though INSTANCE is created
     * before DESCRIPTOR is assigned.
     */
    @Override
    public final SerialDescriptor getDescriptor() { return DESCRIPTOR; }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Multiples value = (Multiples) o;
        int code = 0;
        // Codes start at 1, not 0; the initial 0 in code is not a code deserialize accepts. A null
        // value throws NullPointerException.
        switch (value) {
            case SINGLETON:  code = 1; break;
            case TWIN:       code = 2; break;
            case TRIPLET:    code = 3; break;
            case QUADRUPLET: code = 4; break;
        }
        encoder.encodeInt(code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int code = decoder.decodeInt();
        switch (code) {
            case 1:  return Multiples.SINGLETON;
            case 2:  return Multiples.TWIN;
            case 3:  return Multiples.TRIPLET;
            case 4:  return Multiples.QUADRUPLET;
            // 0, 5 and negative codes all end here with IllegalArgumentException instead of
            // falling back to a constant.
            default: throw new IllegalArgumentException("Unknown multiples");
        }
    }

    /** Primitive descriptor named "Multiples". */
    public static final SerialDescriptor DESCRIPTOR =
        SerialDescriptorsKt.PrimitiveSerialDescriptor("Multiples", PrimitiveKind.INT.INSTANCE);
}
