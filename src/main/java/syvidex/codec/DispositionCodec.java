/*
 * Maps Disposition constants to the integer codes 0 to 9 for kotlinx.serialization and back.
 * Writing gives each constant its own code, while reading is lenient: any code outside the table
 * yields UNB, so decoding never fails on the number itself.
 */
package syvidex.codec;

import bramevel.hit.Disposition;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer for Disposition, written as an integer code; unknown codes read as UNB. */
public final class DispositionCodec implements KSerializer {

    /** Singleton instance. */
    public static final DispositionCodec INSTANCE = new DispositionCodec();

    /**
     * The static DESCRIPTOR is read on each call, so it is returned even though INSTANCE is
     * created before DESCRIPTOR is assigned.
     */
    @Override
    public final SerialDescriptor getDescriptor() { return DESCRIPTOR; }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Disposition value = (Disposition) o;
        int code = 0;
        // The codes are contiguous, UNB at 0 through MGE at 9; a null value throws
        // NullPointerException from the switch.
        switch (value) {
            case UNB: code = 0; break;
            case EZU: code = 1; break;
            case EMA: code = 2; break;
            case VZU: code = 3; break;
            case VMA: code = 4; break;
            case VIV: code = 5; break;
            case TOT: code = 6; break;
            case V48: code = 7; break;
            case V3T: code = 8; break;
            case MGE: code = 9; break;
        }
        encoder.encodeInt(code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int code = decoder.decodeInt();
        switch (code) {
            case 0:  return Disposition.UNB;
            case 1:  return Disposition.EZU;
            case 2:  return Disposition.EMA;
            case 3:  return Disposition.VZU;
            case 4:  return Disposition.VMA;
            case 5:  return Disposition.VIV;
            case 6:  return Disposition.TOT;
            case 7:  return Disposition.V48;
            case 8:  return Disposition.V3T;
            case 9:  return Disposition.MGE;
            // Fallback: code 12 and code -3 both return UNB, the same constant as code 0, so
            // writing the result back yields 0 and the original number is lost.
            default: return Disposition.UNB;
        }
    }

    /** Primitive descriptor named "Disposition". */
    public static final SerialDescriptor DESCRIPTOR =
        SerialDescriptorsKt.PrimitiveSerialDescriptor("Disposition", PrimitiveKind.INT.INSTANCE);
}
