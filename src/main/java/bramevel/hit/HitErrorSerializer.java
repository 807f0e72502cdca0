package bramevel.hit;

import syvidex.codec.SeverityCodec;
import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.Descriptor;
import intrinsics.Checks;
import jsonwriting.JsonStreamEncoder;
import serialization.UnknownElementException;
import serialization.ValueSerializer;
import serializationsupport.GeneratedDescriptor;
import serializationsupport.IntValueSerializer;
import serializationsupport.SerializerSupport;
import serializationsupport.StringValueSerializer;
import serializationsupport.StructSerializer;

/**
 * Serializes HitError as three required elements: errorId, severity and message, at indices 0 to
 * 2.
 */
public final class HitErrorSerializer implements StructSerializer {

    public static final HitErrorSerializer INSTANCE = new HitErrorSerializer();

    public static final GeneratedDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("at.mkw.bramevel.HitError", INSTANCE, 3);
        generatedDescriptor.addElement("PLAUSINR", false);
        // Each pushAnnotation call follows the addElement it annotates, so here "plausi" is
        // accepted as an alternative key for PLAUSINR. Keep each annotation directly after its
        // element.
        generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"plausi"}));
        generatedDescriptor.addElement("SCHWERE", false);
        generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"schwere"}));
        generatedDescriptor.addElement("FEHLERTEXT", false);
        generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"text"}));
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] elementSerializers() {
        // Entries must line up with descriptor indices 0 to 2.
        return new ValueSerializer[]{IntValueSerializer.INSTANCE, SeverityCodec.INSTANCE, StringValueSerializer.INSTANCE};
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] typeParameterSerializers() {
        return SerializerSupport.NO_SERIALIZERS;
    }

    @Override
    public final void serialize(JsonStreamEncoder encoder, Object value) {
        HitError hitError = (HitError) value;
        Checks.checkNotNullParameter("encoder", encoder);
        Checks.checkNotNullParameter("value", hitError);
        GeneratedDescriptor generatedDescriptor = descriptor;
        JsonStreamEncoder structure = encoder.beginStructure(generatedDescriptor);
        structure.encodeIntElement(generatedDescriptor, 0, hitError.errorId);
        structure.encodeSerializableElement(generatedDescriptor, 1, SeverityCodec.INSTANCE, hitError.severity);
        structure.encodeStringElement(generatedDescriptor, 2, hitError.message);
        structure.endStructure(generatedDescriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int errorId;
        int index;
        Checks.checkNotNullParameter("decoder", decoder);
        GeneratedDescriptor generatedDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(generatedDescriptor);
        boolean reading = true;
        Severity severity = null;
        String message = null;
        errorId = 0;
        // seen bits are 1 errorId, 2 severity and 4 message.
        int seen = 0;
        while (reading) {
            index = structure.decodeElementIndex(generatedDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                errorId = structure.decodeIntElement(generatedDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The severity decoded so far is passed back in as the previous value.
                severity = (Severity) structure.decodeSerializableElement(generatedDescriptor, 1, SeverityCodec.INSTANCE, severity);
                seen |= 2;
            } else {
                // Any index outside 0 to 2 throws UnknownElementException.
                if (index != 2) {
                    throw new UnknownElementException(index);
                }
                message = structure.decodeStringElement(generatedDescriptor, 2);
                seen |= 4;
            }
        }
        structure.endStructure(generatedDescriptor);
        // seen goes to HitError's constructor, which receives the placeholders for any element
        // that was not read.
        return new HitError(seen, errorId, severity, message);
    }
}
