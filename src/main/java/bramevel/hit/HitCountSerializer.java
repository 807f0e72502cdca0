package bramevel.hit;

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
import serializationsupport.StructSerializer;

/**
 * Serializes HitCount as a structure with one required int element.
 */
public final class HitCountSerializer implements StructSerializer {

    public static final HitCountSerializer INSTANCE = new HitCountSerializer();

    public static final GeneratedDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("at.mkw.bramevel.HitCount", INSTANCE, 1);
        // The key must match the incoming name exactly, "$" and parentheses included. false marks
        // it as not optional.
        generatedDescriptor.addElement("$COUNT(*)", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] elementSerializers() {
        return new ValueSerializer[]{IntValueSerializer.INSTANCE};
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
        HitCount hitCount = (HitCount) value;
        Checks.checkNotNullParameter("encoder", encoder);
        Checks.checkNotNullParameter("value", hitCount);
        GeneratedDescriptor generatedDescriptor = descriptor;
        JsonStreamEncoder structure = encoder.beginStructure(generatedDescriptor);
        structure.encodeIntElement(generatedDescriptor, 0, hitCount.count);
        structure.endStructure(generatedDescriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int count;
        Checks.checkNotNullParameter("decoder", decoder);
        GeneratedDescriptor generatedDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(generatedDescriptor);
        boolean reading = true;
        // Only a placeholder. It counts as decoded only once seen is set below.
        count = 0;
        int seen = 0;
        // Reads elements until decodeElementIndex returns -1. Any index other than 0 throws
        // UnknownElementException.
        while (reading) {
            int index = structure.decodeElementIndex(generatedDescriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownElementException(index);
                }
                count = structure.decodeIntElement(generatedDescriptor, 0);
                // If the element never arrives, seen stays 0 and the HitCount constructor reports
                // it as missing.
                seen = 1;
            } else {
                reading = false;
            }
        }
        structure.endStructure(generatedDescriptor);
        return new HitCount(seen, count);
    }
}
