package bramevel.hit;

import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.Descriptor;
import intrinsics.Checks;
import jsonwriting.JsonStreamEncoder;
import serialization.UnknownElementException;
import serialization.ValueSerializer;
import serializationsupport.GeneratedDescriptor;
import serializationsupport.SerializerSupport;
import serializationsupport.StructSerializer;

import java.util.List;

/**
 * Serializes HitActionCountWrapper as one required element, VORGANG, holding a list.
 */
public final class HitActionCountWrapperSerializer implements StructSerializer {

    public static final HitActionCountWrapperSerializer INSTANCE = new HitActionCountWrapperSerializer();

    public static final GeneratedDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("at.mkw.bramevel.HitActionCountWrapper", INSTANCE, 1);
        generatedDescriptor.addElement("VORGANG", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] elementSerializers() {
        // The element serializer comes from HitActionCountWrapper.$childSerializers[0]. serialize
        // and deserialize use that same entry, so all three agree.
        return new ValueSerializer[]{HitActionCountWrapper.$childSerializers[0]};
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
        HitActionCountWrapper hitActionCountWrapper = (HitActionCountWrapper) value;
        Checks.checkNotNullParameter("encoder", encoder);
        Checks.checkNotNullParameter("value", hitActionCountWrapper);
        GeneratedDescriptor generatedDescriptor = descriptor;
        JsonStreamEncoder structure = encoder.beginStructure(generatedDescriptor);
        ValueSerializer[] serializers = HitActionCountWrapper.$childSerializers;
        structure.encodeSerializableElement(generatedDescriptor, 0, serializers[0], hitActionCountWrapper.counts);
        structure.endStructure(generatedDescriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int index;
        Checks.checkNotNullParameter("decoder", decoder);
        GeneratedDescriptor generatedDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(generatedDescriptor);
        ValueSerializer[] serializers = HitActionCountWrapper.$childSerializers;
        boolean reading = true;
        // list stays null and seen stays 0 when VORGANG is absent.
        List list = null;
        int seen = 0;
        while (reading) {
            index = structure.decodeElementIndex(generatedDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownElementException(index);
                }
                // The list decoded so far is passed back in as the previous value.
                list = (List) structure.decodeSerializableElement(generatedDescriptor, 0, serializers[0], list);
                seen |= 1;
            }
        }
        structure.endStructure(generatedDescriptor);
        // seen bit 1 tells the constructor whether VORGANG was present.
        return new HitActionCountWrapper(seen, list);
    }
}
