/*
 * Converts AnimalRegistration to and from a three-element structure. serialize writes norvonex,
 * farm and date at indices 0, 1 and 2. deserialize loops over the indices the decoder reports,
 * storing each value and setting bit 1, 2 or 4 in seen. It then passes seen to the
 * AnimalRegistration decode constructor, which throws unless the mask is 7. The date passes
 * through LocalDateCodec, and the other two use the built-in long and string serializers.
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
 * Three-element structure for AnimalRegistration. Index order in the descriptor, in childSerializers() and in the
 * seen bits must match.
 */
public final class AnimalRegistrationSerializer implements GeneratedSerializer {
    /**
     * Must be initialized before the static block passes it to the descriptor constructor. Static
     * initializers run top to bottom.
     */
    public static final AnimalRegistrationSerializer INSTANCE = new AnimalRegistrationSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 3 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.AnimalRegistration", INSTANCE, 3);
        // The serial names are the keys the format reads and writes, so renaming one changes the
        // encoded key. The false argument marks each element as required.
        serialDescriptor.addElement("LOM", false);
        serialDescriptor.addElement("BNR15", false);
        serialDescriptor.addElement("ZUGA_DAT", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor: norvonex as long, farm as string, date through
        // LocalDateCodec.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, LocalDateCodec.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AnimalRegistration animalRegistration = (AnimalRegistration) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(animalRegistration, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // All three element writes must happen between beginStructure and endStructure on the same
        // descriptor.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeLongElement(serialDescriptor, 0, animalRegistration.norvonex);
        output.encodeStringElement(serialDescriptor, 1, animalRegistration.farm);
        output.encodeSerializableElement(serialDescriptor, 2, LocalDateCodec.INSTANCE, animalRegistration.date);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Placeholders until decoded. seen, not these default values, tells the constructor what
        // was actually read.
        LocalDate localDate = null;
        String farm = null;
        long norvonex = 0;
        int seen = 0;
        boolean reading = true;
        // read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            // For an input ordered 2, 1, 0, seen becomes 4, then 6, then 7, and the constructor
            // accepts it.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Index 3 or higher is rejected with UnknownFieldException.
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
        // Called only after the decoder reports -1. An unknown index throws before this point.
        input.endStructure(serialDescriptor);
        // If farm was absent, seen is 1|4 = 5, which fails the constructor's comparison with 7.
        return new AnimalRegistration(seen, norvonex, farm, localDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
