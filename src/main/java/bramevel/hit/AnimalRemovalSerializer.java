/*
 * Converts AnimalRemoval to and from a three-element structure whose elements are norvonex, farm
 * and a date. serialize writes the three at indices 0 to 2. deserialize reads whatever indices the
 * decoder reports, keeps the latest value for each, and collects one bit per index in seen. It
 * then passes seen and the values to the AnimalRemoval constructor.
 */
package bramevel.hit;

import syvidex.codec.LocalDateCodec;
import kotlinx.datetime.LocalDate;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton serializer. INSTANCE is the one instance this class creates, and it is handed to its
 * own descriptor.
 */
public final class AnimalRemovalSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so the descriptor constructor receives a non-null
     * INSTANCE.
     */
    public static final AnimalRemovalSerializer INSTANCE = new AnimalRemovalSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 3 must match the three addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.AnimalRemoval", INSTANCE, 3);
        serialDescriptor.addElement("LOM", false);
        serialDescriptor.addElement("BNR15", false);
        // Index 2 carries the date, which both serialize and deserialize route through
        // LocalDateCodec.
        serialDescriptor.addElement("ABGA_DAT", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: norvonex, farm, then date through LocalDateCodec.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, LocalDateCodec.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of another type fails this cast with ClassCastException. A null value passes the
        // cast and is then rejected by the null check on value.
        AnimalRemoval animalRemoval = (AnimalRemoval) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(animalRemoval, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeLongElement(serialDescriptor, 0, animalRemoval.norvonex);
        output.encodeStringElement(serialDescriptor, 1, animalRemoval.farm);
        output.encodeSerializableElement(serialDescriptor, 2, LocalDateCodec.INSTANCE, animalRemoval.date);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // These defaults stand only until the matching index is decoded, and seen marks which ones
        // were.
        LocalDate localDate = null;
        String farm = null;
        long norvonex = 0;
        int seen = 0;
        boolean reading = true;
        // read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            // Reading 1, 2, 0 leaves seen at 2, then 6, then 7. A repeated index sets an already
            // set bit.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index other than 0, 1 or 2 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        localDate = (LocalDate) input.decodeSerializableElement(serialDescriptor, 2, LocalDateCodec.INSTANCE, localDate);
                        seen |= 4;
                    } else {
                        farm = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    norvonex = input.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        // seen carries bit 1 for norvonex, 2 for farm and 4 for date.
        return new AnimalRemoval(seen, norvonex, farm, localDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
