/*
 * Converts AnimalBirth values to and from any kotlinx.serialization format as a structure of
 * eleven elements named in the static descriptor. serialize() calls one encode method per index
 * from 0 to 10, in order. deserialize() accepts elements in whatever order the decoder reports
 * them, keeps the last value for each and sets one bit per index it meets. The bit mask and all
 * eleven values then go to the AnimalBirth constructor. Elements 0 to 5 use non-null encode and
 * decode calls and elements 6 to 10 nullable ones, and the descriptor, childSerializers() and both
 * methods must agree on that split.
 */
package bramevel.hit;

import syvidex.codec.BirthHistoryCodec;
import syvidex.codec.BooleanIntCodec;
import syvidex.codec.DispositionCodec;
import syvidex.codec.GenderCodec;
import syvidex.codec.LocalDateCodec;
import syvidex.codec.MultiplesCodec;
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

public final class AnimalBirthSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, because static initializers execute in source order,
     * so the descriptor built there receives this non-null instance as its owner.
     */
    public static final AnimalBirthSerializer INSTANCE = new AnimalBirthSerializer();
    /**
     * Built once in the static block and returned by getDescriptor(). Every encode and decode call
     * in this class passes it, so element indices resolve to the names declared there.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The order of these names fixes indices 0 to 10. childSerializers(), serialize() and deserialize() all use the same
        // positions, so reordering here means reordering all three.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.AnimalBirth", INSTANCE, 11);
        serialDescriptor.addElement("LOM", false);
        serialDescriptor.addElement("BNR15", false);
        serialDescriptor.addElement("GEB_DATR", false);
        serialDescriptor.addElement("LOM_MUT", false);
        serialDescriptor.addElement("RASSE", false);
        serialDescriptor.addElement("GESCHL_R", false);
        serialDescriptor.addElement("MEHRLADR", false);
        serialDescriptor.addElement("GEB_VERL", false);
        serialDescriptor.addElement("VERBLEIB", false);
        serialDescriptor.addElement("ET_KALB", false);
        serialDescriptor.addElement("TIERNAME", false);
        descriptor = serialDescriptor;
    }

    /**
     * Returns one serializer per descriptor index, built fresh on each call. Indices 0 and 3 share
     * the LongSerializer singleton, and index 10 wraps the same StringSerializer that index 1 uses
     * bare.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerial = StringSerializer.INSTANCE;
        // Fields 6 to 10 are wrapped with getNullable here, written with encodeNullableSerializableElement and read with decodeNullableSerializableElement. Fields 0
        // to 5 are not. Change a field's handling in all three places together.
        KSerializer multiplesSerial = BuiltinSerializersKt.getNullable(MultiplesCodec.INSTANCE);
        KSerializer birthHistSerial = BuiltinSerializersKt.getNullable(BirthHistoryCodec.INSTANCE);
        KSerializer dispositionSerial = BuiltinSerializersKt.getNullable(DispositionCodec.INSTANCE);
        KSerializer boolSerial = BuiltinSerializersKt.getNullable(BooleanIntCodec.INSTANCE);
        KSerializer nullableStringSerial = BuiltinSerializersKt.getNullable(stringSerial);
        LongSerializer longSerial = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerial, stringSerial, LocalDateCodec.INSTANCE, longSerial, RaceCodec.INSTANCE, GenderCodec.INSTANCE, multiplesSerial, birthHistSerial, dispositionSerial, boolSerial, nullableStringSerial};
    }

    /**
     * AnimalBirth takes no type arguments, so the library's shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AnimalBirth self = (AnimalBirth) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Element writes go to the returned CompositeEncoder, not to encoder itself, and the
        // structure is closed only after index 10 has been written.
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeLongElement(desc, 0, self.norvonex);
        output.encodeStringElement(desc, 1, self.farm);
        output.encodeSerializableElement(desc, 2, LocalDateCodec.INSTANCE, self.dateOfBirth);
        output.encodeLongElement(desc, 3, self.norvonexMother);
        output.encodeSerializableElement(desc, 4, RaceCodec.INSTANCE, self.race);
        output.encodeSerializableElement(desc, 5, GenderCodec.INSTANCE, self.gender);
        output.encodeNullableSerializableElement(desc, 6, MultiplesCodec.INSTANCE, self.multiples);
        output.encodeNullableSerializableElement(desc, 7, BirthHistoryCodec.INSTANCE, self.birthHistory);
        output.encodeNullableSerializableElement(desc, 8, DispositionCodec.INSTANCE, self.disposition);
        output.encodeNullableSerializableElement(desc, 9, BooleanIntCodec.INSTANCE, self.embryoTransfer);
        // The plain StringSerializer is enough here because encodeNullableSerializableElement
        // itself handles a null name.
        output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, self.name);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int index;
        // norvonex and norvonexMother default to 0 and the other fields to null. Only seen tells a
        // missing field from one that was read.
        long norvonex = 0;
        String farm = null;
        LocalDate date = null;
        long norvonexMother = 0;
        Race race = null;
        Gender gender = null;
        Multiples multiples = null;
        BirthHistory history = null;
        Disposition disposition = null;
        Boolean embryo = null;
        String name = null;
        int seen = 0;
        boolean more = true;
        while (more) {
            index = input.decodeElementIndex(desc);
            switch (index) {
                case -1: more = false; break;
                // Each case sets bit 1 << index. Example: input holding indices 0, 1, 2 and 10
                // ends with seen = 1 + 2 + 4 + 1024 = 1031, so bits 3 to 9 stay clear.
                case 0: seen |= 1; norvonex = input.decodeLongElement(desc, 0); break;
                case 1: seen |= 2; farm = input.decodeStringElement(desc, 1); break;
                case 2: seen |= 4; date = (LocalDate) input.decodeSerializableElement(desc, 2, LocalDateCodec.INSTANCE, date); break;
                case 3: seen |= 8; norvonexMother = input.decodeLongElement(desc, 3); break;
                case 4: seen |= 16; race = (Race) input.decodeSerializableElement(desc, 4, RaceCodec.INSTANCE, race); break;
                case 5: seen |= 32; gender = (Gender) input.decodeSerializableElement(desc, 5, GenderCodec.INSTANCE, gender); break;
                // Indices 6 to 10 use decodeNullableSerializableElement, not decodeSerializableElement, matching the encodeNullableSerializableElement calls in serialize().
                case 6: seen |= 64; multiples = (Multiples) input.decodeNullableSerializableElement(desc, 6, MultiplesCodec.INSTANCE, multiples); break;
                case 7: seen |= 128; history = (BirthHistory) input.decodeNullableSerializableElement(desc, 7, BirthHistoryCodec.INSTANCE, history); break;
                case 8: seen |= 256; disposition = (Disposition) input.decodeNullableSerializableElement(desc, 8, DispositionCodec.INSTANCE, disposition); break;
                case 9: seen |= 512; embryo = (Boolean) input.decodeNullableSerializableElement(desc, 9, BooleanIntCodec.INSTANCE, embryo); break;
                case 10: seen |= 1024; name = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, name); break;
                // Any index outside 0 to 10, for example 11, ends decoding with this exception,
                // and endStructure is not called.
                default: throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Arguments after seen follow descriptor order 0 to 10. This method checks no bits itself
        // and leaves any reaction to missing elements to the AnimalBirth constructor.
        return new AnimalBirth(seen, norvonex, farm, date, norvonexMother, race, gender, multiples, history, disposition, embryo, name);
    }

    /**
     * Returns the static descriptor, the same object that serialize() and deserialize() use.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
