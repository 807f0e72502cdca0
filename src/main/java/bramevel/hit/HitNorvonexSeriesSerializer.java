package bramevel.hit;

import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.Descriptor;
import intrinsics.Checks;
import jsonwriting.JsonStreamEncoder;
import serialization.UnknownElementException;
import serialization.ValueSerializer;
import serializationsupport.GeneratedDescriptor;
import serializationsupport.LongValueSerializer;
import serializationsupport.SerializerSupport;
import serializationsupport.StructSerializer;

/**
 * Serializes HitNorvonexSeries as two required longs, first at index 0 and last at index 1.
 */
public final class HitNorvonexSeriesSerializer implements StructSerializer {

    public static final HitNorvonexSeriesSerializer INSTANCE = new HitNorvonexSeriesSerializer();

    public static final GeneratedDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("at.mkw.bramevel.HitNorvonexSeries", INSTANCE, 2);
        // LOMS_UG decodes into first and LOMS_OG into last. Swapping these lines swaps the fields.
        generatedDescriptor.addElement("LOMS_UG", false);
        generatedDescriptor.addElement("LOMS_OG", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] elementSerializers() {
        // The same long serializer serves both elements, in descriptor order.
        ValueSerializer longSerializer = LongValueSerializer.INSTANCE;
        return new ValueSerializer[]{longSerializer, longSerializer};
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
        HitNorvonexSeries hitNorvonexSeries = (HitNorvonexSeries) value;
        Checks.checkNotNullParameter("encoder", encoder);
        Checks.checkNotNullParameter("value", hitNorvonexSeries);
        GeneratedDescriptor generatedDescriptor = descriptor;
        JsonStreamEncoder structure = encoder.beginStructure(generatedDescriptor);
        structure.encodeLongElement(generatedDescriptor, 0, hitNorvonexSeries.first);
        structure.encodeLongElement(generatedDescriptor, 1, hitNorvonexSeries.last);
        structure.endStructure(generatedDescriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        long first;
        long last;
        int index;
        Checks.checkNotNullParameter("decoder", decoder);
        GeneratedDescriptor generatedDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(generatedDescriptor);
        boolean reading = true;
        first = 0;
        last = 0;
        int seen = 0;
        while (reading) {
            // Reads until -1. Any index other than 0 or 1 throws UnknownElementException.
            index = structure.decodeElementIndex(generatedDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                first = structure.decodeLongElement(generatedDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownElementException(index);
                }
                last = structure.decodeLongElement(generatedDescriptor, 1);
                seen |= 2;
            }
        }
        structure.endStructure(generatedDescriptor);
        // seen bits are 1 for first and 2 for last. The constructor rejects the series unless both
        // are set.
        return new HitNorvonexSeries(seen, first, last);
    }
}
