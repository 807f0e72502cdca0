/*
 * Maps MannerOfDeath constants to integer codes for kotlinx.serialization and back. Codes come in
 * two runs, 0 to 3 and 10 to 15, and the mirrored tables in serialize and deserialize must list
 * the same pairs, since reading an unlisted code throws instead of substituting a constant.
 */
package syvidex.codec;

import bramevel.hit.MannerOfDeath;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer for MannerOfDeath, written as an integer code. */
public final class MannerOfDeathCodec implements KSerializer {

    /** Singleton instance. */
    public static final MannerOfDeathCodec INSTANCE = new MannerOfDeathCodec();

    /**
     * DESCRIPTOR is read on each call, so it is returned even though it is assigned after INSTANCE
     * during class initialization.
     */
    @Override
    public final SerialDescriptor getDescriptor() { return DESCRIPTOR; }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        MannerOfDeath value = (MannerOfDeath) o;
        int code = 0;
        // A null value throws NullPointerException here; NN shares code 0 with the initial value
        // of code.
        switch (value) {
            case NN:  code = 0;  break;
            case VE:  code = 1;  break;
            case HS:  code = 2;  break;
            case TOE: code = 3;  break;
            // Codes 4 to 9 are skipped; DIE starts the second run at 10.
            case DIE: code = 10; break;
            case VNA: code = 11; break;
            case VNI: code = 12; break;
            case VNN: code = 13; break;
            case FUE: code = 14; break;
            case VOK: code = 15; break;
        }
        encoder.encodeInt(code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int code = decoder.decodeInt();
        switch (code) {
            case 0:  return MannerOfDeath.NN;
            case 1:  return MannerOfDeath.VE;
            case 2:  return MannerOfDeath.HS;
            case 3:  return MannerOfDeath.TOE;
            case 10: return MannerOfDeath.DIE;
            case 11: return MannerOfDeath.VNA;
            case 12: return MannerOfDeath.VNI;
            case 13: return MannerOfDeath.VNN;
            case 14: return MannerOfDeath.FUE;
            case 15: return MannerOfDeath.VOK;
            // Reached for the gap 4 to 9 as well as for negatives and anything above 15; for
            // example code 7 throws with "Unknown manner of death".
            default: throw new IllegalArgumentException("Unknown manner of death");
        }
    }

    /** Primitive descriptor named "MannerOfDeath". */
    public static final SerialDescriptor DESCRIPTOR =
        SerialDescriptorsKt.PrimitiveSerialDescriptor("MannerOfDeath", PrimitiveKind.INT.INSTANCE);
}
