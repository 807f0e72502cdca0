/*
 * Converts AnimalDeath to and from a kotlinx.serialization structure. serialize writes norvonex,
 * farm, date and manner of death at indices 0 to 3. deserialize accepts these indices in whatever
 * order the decoder reports them and ORs one bit per index into seen. It then hands seen to the
 * AnimalDeath decode constructor, which rejects any mask that lacks one of the four bits. The date
 * and the manner of death pass through the LocalDateCodec and MannerOfDeathCodec singletons, and
 * the other two use the built-in long and string serializers.
 */
package bramevel.hit;

import syvidex.codec.LocalDateCodec;
import syvidex.codec.MannerOfDeathCodec;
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
 * Maps AnimalDeath to a four-element structure. Element index, descriptor name order, childSerializers() entries
 * and the seen bits must stay aligned.
 */
public final class AnimalDeathSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor constructor
     * receives it. Static initializers run in textual order, so moving this below the block would
     * pass null.
     */
    public static final AnimalDeathSerializer INSTANCE = new AnimalDeathSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 4 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.AnimalDeath", INSTANCE, 4);
        // The addElement order fixes the indices, and this first name is index 0, which carries
        // norvonex. The false argument marks every element as not optional.
        serialDescriptor.addElement("LOM", false);
        serialDescriptor.addElement("BNR15", false);
        serialDescriptor.addElement("TOD_DAT", false);
        serialDescriptor.addElement("TOD_ART", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order: norvonex as long, farm as string, date,
        // then manner of death.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, LocalDateCodec.INSTANCE, MannerOfDeathCodec.INSTANCE};
    }

    /**
     * AnimalDeath has no type parameters, so the shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AnimalDeath animalDeath = (AnimalDeath) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(animalDeath, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Every element write must sit between beginStructure and endStructure on the same
        // descriptor. The indices used here must match the addElement order.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeLongElement(serialDescriptor, 0, animalDeath.norvonex);
        output.encodeStringElement(serialDescriptor, 1, animalDeath.farm);
        output.encodeSerializableElement(serialDescriptor, 2, LocalDateCodec.INSTANCE, animalDeath.date);
        output.encodeSerializableElement(serialDescriptor, 3, MannerOfDeathCodec.INSTANCE, animalDeath.mannerOfDeath);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The locals start at null or 0. Only seen records whether an element arrived, so a
        // missing norvonex is not confused with a decoded 0.
        LocalDate localDate = null;
        MannerOfDeath mannerOfDeath = null;
        String farm = null;
        long norvonex = 0;
        int seen = 0;
        boolean reading = true;
        // read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            // Indices may come in any order. For example, 3, 0, 2, 1 raises seen to 8, 9, 13 and
            // then 15. A repeated index ORs the same bit again and leaves seen unchanged.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0..3 aborts decoding with UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            mannerOfDeath = (MannerOfDeath) input.decodeSerializableElement(serialDescriptor, 3, MannerOfDeathCodec.INSTANCE, mannerOfDeath);
                            seen |= 8;
                        } else {
                            localDate = (LocalDate) input.decodeSerializableElement(serialDescriptor, 2, LocalDateCodec.INSTANCE, localDate);
                            seen |= 4;
                        }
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
        // Reached only after the loop sees -1. An UnknownFieldException thrown inside the loop
        // skips this call.
        input.endStructure(serialDescriptor);
        // If date never arrived, seen is 1|2|8 = 11, so the constructor's check against 15 fails
        // and throws.
        return new AnimalDeath(seen, norvonex, farm, localDate, mannerOfDeath);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
