/*
 * Converts a HitAnimal to and from a six-element structure through kotlinx.serialization. The
 * date, gender and race go through LocalDateCodec, GenderCodec and RaceCodec. The two ids go
 * through the long serializer and the name through the string serializer, and norvonexMother and
 * name may be null. deserialize accepts elements in any order and builds a bitmask of those seen;
 * the HitAnimal constructor rejects the result unless all six bits are set.
 */
package bramevel.hit;

import syvidex.codec.GenderCodec;
import syvidex.codec.LocalDateCodec;
import syvidex.codec.RaceCodec;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class HitAnimalSerializer implements GeneratedSerializer {
    public static final HitAnimalSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        // Assigned first, so the descriptor below is built with the live serializer instance.
        INSTANCE = new HitAnimalSerializer();
        // Six elements in fixed order: norvonex, date of birth, gender, norvonexMother, race and
        // name. The indices in childSerializers, serialize and deserialize all follow this order.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitAnimal", INSTANCE, 6);
        // The string passed to each addElement is the name a keyed format reads and writes for
        // that element, so renaming one changes which input is accepted. The false argument marks
        // the element as not optional, which matches the required-bit check in HitAnimal.
        serialDesc.addElement("LOM", false);
        serialDesc.addElement("GEB_DATR", false);
        serialDesc.addElement("GESCHL_R", false);
        serialDesc.addElement("LOM_MUT", false);
        serialDesc.addElement("RASSE", false);
        serialDesc.addElement("LOM_A", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indices 3 and 5 go through getNullable and are written with encodeNullableSerializableElement and read with decodeNullableSerializableElement. These are the
        // two fields HitAnimal treats as possibly null.
        return new KSerializer[]{LongSerializer.INSTANCE, LocalDateCodec.INSTANCE, GenderCodec.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), RaceCodec.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The cast to HitAnimal happens before the null checks, so a value of another type fails with
     * ClassCastException.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HitAnimal value = (HitAnimal)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = HitAnimalSerializer.descriptor;
        // Elements are written in index order 0 to 5 within one structure, and each index must
        // match its position in the descriptor.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The norvonex is a primitive long, so it is written directly rather than through a
        // serializer.
        output.encodeLongElement(descriptor, 0, value.norvonex);
        // Index 1 uses LocalDateCodec in both directions, so the form of the date is decided by
        // that codec alone.
        output.encodeSerializableElement(descriptor, 1, LocalDateCodec.INSTANCE, value.dateOfBirth);
        output.encodeSerializableElement(descriptor, 2, GenderCodec.INSTANCE, value.gender);
        // A null norvonexMother is written as the format's null rather than being passed to
        // LongSerializer.
        output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, value.norvonexMother);
        output.encodeSerializableElement(descriptor, 4, RaceCodec.INSTANCE, value.race);
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.name);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = HitAnimalSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The locals start at 0 or null. These defaults reach HitAnimal only when the matching bit
        // is later set, because otherwise construction fails.
        int reading = 1;
        long norvonex = 0L;
        int seen = 0;
        LocalDate dateOfBirth = null;
        Gender gender = null;
        Long norvonexMother = null;
        Race race = null;
        String name = null;
        while(reading != 0) {
            int index = beginStructure.decodeElementIndex(descriptor);
            // Each case stores its element and sets one bit: 1, 2, 4, 8, 16 and 32 for indices 0
            // to 5, so a full read gives 63.
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    norvonex = beginStructure.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    dateOfBirth = (LocalDate)beginStructure.decodeSerializableElement(descriptor, 1, LocalDateCodec.INSTANCE, dateOfBirth);
                    seen |= 2;
                    break;
                case 2:
                    gender = (Gender)beginStructure.decodeSerializableElement(descriptor, 2, GenderCodec.INSTANCE, gender);
                    seen |= 4;
                    break;
                case 3:
                    // Decoded with decodeNullableSerializableElement rather than decodeSerializableElement, as for name, because this element may be null.
                    norvonexMother = (Long)beginStructure.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, norvonexMother);
                    seen |= 8;
                    break;
                case 4:
                    race = (Race)beginStructure.decodeSerializableElement(descriptor, 4, RaceCodec.INSTANCE, race);
                    seen |= 16;
                    break;
                case 5:
                    name = (String)beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, name);
                    seen |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs before the constructor, so the decoder finishes the object even when
        // the bitmask check then fails.
        beginStructure.endStructure(descriptor);
        // Example: input without race gives seen 1 + 2 + 4 + 8 + 32 = 47. Since 47 & 63 is 47, not
        // 63, the constructor throws a MissingFieldException.
        return new HitAnimal(seen, norvonex, dateOfBirth, gender, norvonexMother, race, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return HitAnimalSerializer.descriptor;
    }
}
