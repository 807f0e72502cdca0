/*
 * Serializes a HitError as a three-element structure: PLAUSINR as an int, SCHWERE as a Severity
 * via SeverityCodec, and FEHLERTEXT as a string, all required. Each element also carries a
 * JsonNames annotation that gives a lower-case alternative key for JSON input. Deserialization
 * gathers the three values and a seen bitmask (1, 2, 4) and hands both to HitError's
 * deserialization constructor.
 */
package bramevel.hit;

import syvidex.codec.SeverityCodec;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class HitErrorSerializer implements GeneratedSerializer {

    public static final HitErrorSerializer INSTANCE = new HitErrorSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitError", INSTANCE, 3);
        // pushAnnotation attaches to the element added most recently. Each annotation call must
        // therefore follow its own addElement; reordering them would give an element the wrong
        // alternative name.
        generatedDescriptor.addElement("PLAUSINR", false);
        // With a JSON format that honors JsonNames, input keyed plausi decodes into element 0 as
        // if it were keyed PLAUSINR.
        generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"plausi"}));
        generatedDescriptor.addElement("SCHWERE", false);
        generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"schwere"}));
        generatedDescriptor.addElement("FEHLERTEXT", false);
        generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"text"}));
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions match element indices 0 to 2: errorId, severity, message.
        return new KSerializer[]{IntSerializer.INSTANCE, SeverityCodec.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HitError hitError = (HitError) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(hitError, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(generatedDescriptor);
        structure.encodeIntElement(generatedDescriptor, 0, hitError.errorId);
        // Severity goes through SeverityCodec instead of a built-in serializer, here and again
        // when decoding.
        structure.encodeSerializableElement(generatedDescriptor, 1, SeverityCodec.INSTANCE, hitError.severity);
        structure.encodeStringElement(generatedDescriptor, 2, hitError.message);
        structure.endStructure(generatedDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int errorId;
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(generatedDescriptor);
        boolean reading = true;
        // Defaults for absent elements. The seen mask, not these values, records which elements
        // arrived.
        Severity severity = null;
        String message = null;
        errorId = 0;
        int seen = 0;
        while (reading) {
            index = structure.decodeElementIndex(generatedDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                errorId = structure.decodeIntElement(generatedDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The earlier severity is passed as the previous value in case index 1 appears
                // more than once.
                severity = (Severity) structure.decodeSerializableElement(generatedDescriptor, 1, SeverityCodec.INSTANCE, severity);
                seen |= 2;
            } else {
                // Any index outside 0 to 2 throws UnknownFieldException.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                message = structure.decodeStringElement(generatedDescriptor, 2);
                seen |= 4;
            }
        }
        structure.endStructure(generatedDescriptor);
        // Example: input with only PLAUSINR and FEHLERTEXT gives seen 1 | 4 = 5, and severity
        // stays null.
        return new HitError(seen, errorId, severity, message);
    }
}
