/*
 * Converts HitNorvonexSeries to and from a structure of two required long elements, LOMS_UG and
 * LOMS_OG. serialize writes them in index order. deserialize reads indices in whatever order the
 * decoder reports them, tracks which arrived in a two-bit seen mask, and relies on the
 * HitNorvonexSeries constructor to reject input that lacks either one.
 */
package bramevel.hit;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializes HitNorvonexSeries as two required longs, first at index 0 and last at index 1.
 */
public final class HitNorvonexSeriesSerializer implements GeneratedSerializer {

    public static final HitNorvonexSeriesSerializer INSTANCE = new HitNorvonexSeriesSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 2 sizes the descriptor for the two addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitNorvonexSeries", INSTANCE, 2);
        // LOMS_UG is index 0 and maps to first; LOMS_OG is index 1 and maps to last.
        generatedDescriptor.addElement("LOMS_UG", false);
        generatedDescriptor.addElement("LOMS_OG", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same LongSerializer instance serves both indices.
        KSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, longSerializer};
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
        HitNorvonexSeries hitNorvonexSeries = (HitNorvonexSeries) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(hitNorvonexSeries, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(generatedDescriptor);
        // These indices must match the addElement order above, or first and last would swap in the
        // encoded form.
        structure.encodeLongElement(generatedDescriptor, 0, hitNorvonexSeries.first);
        structure.encodeLongElement(generatedDescriptor, 1, hitNorvonexSeries.last);
        structure.endStructure(generatedDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long first;
        long last;
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(generatedDescriptor);
        boolean reading = true;
        // Zeros are placeholders. If an element is absent its seen bit stays clear and
        // construction fails, so they never reach a caller.
        first = 0;
        last = 0;
        int seen = 0;
        while (reading) {
            // Reads until -1. Any index other than 0 or 1 throws UnknownFieldException.
            index = structure.decodeElementIndex(generatedDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                first = structure.decodeLongElement(generatedDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                last = structure.decodeLongElement(generatedDescriptor, 1);
                // Example: input with only LOMS_OG gives seen 2, and because 2 & 3 is not 3 the
                // constructor throws.
                seen |= 2;
            }
        }
        // Closes the structure opened above before the object is built.
        structure.endStructure(generatedDescriptor);
        return new HitNorvonexSeries(seen, first, last);
    }
}
