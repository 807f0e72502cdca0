/*
 * Maps HitAnimalDetail to and from a fourteen-element structure whose element names are fixed in
 * the static block. childSerializers lists one serializer per element, and serialize uses the
 * codec objects for dates, gender and race alongside primitive and string writes. deserialize
 * reads elements in whatever order the decoder yields them, keeps each value in a local and
 * records which ones arrived in an int mask. When the decoder returns -1, the mask and all locals
 * go to the HitAnimalDetail constructor, which checks the mask before it stores anything.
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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * serializer for HitAnimalDetail with 14 elements; the position of each name in the static block
 * is the index used by childSerializers(), serialize() and deserialize(), so all four must change together
 */
public final class HitAnimalDetailSerializer implements GeneratedSerializer {

    public static final HitAnimalDetailSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is published before the descriptor is created, since the descriptor is
        // constructed with this serializer; 14 must equal the number of addElement calls below.
        final HitAnimalDetailSerializer instance = new HitAnimalDetailSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitAnimalDetail", instance, 14);
        // Every element is added with false, that is not optional, and the constructor's mask
        // 16383 covers all fourteen, including the nullable ones.
        serialDescriptor.addElement("LOM", false);
        serialDescriptor.addElement("GEB_DATR", false);
        serialDescriptor.addElement("GESCHL_R", false);
        serialDescriptor.addElement("LOM_MUT", false);
        serialDescriptor.addElement("RASSE", false);
        serialDescriptor.addElement("LOM_A", false);
        serialDescriptor.addElement("DAT_EIN", false);
        serialDescriptor.addElement("DAT_AUS", false);
        serialDescriptor.addElement("TIER_EINX", false);
        serialDescriptor.addElement("TIER_AUSX", false);
        serialDescriptor.addElement("BNR15_VBX", false);
        serialDescriptor.addElement("BNR15_NBX", false);
        serialDescriptor.addElement("LAND_URX", false);
        // The last name, index 13, matches the float written by encodeFloatElement and bit 8192 in
        // deserialize.
        serialDescriptor.addElement("GVE", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // entry n serves element n; only entries 3 and 5 to 12 go through getNullable, the same
        // indices serialize() writes with encodeNullableSerializableElement, deserialize() reads with decodeNullableSerializableElement and hashCode checks for null
        final LongSerializer lounSer = LongSerializer.INSTANCE;
        // The same LocalDateCodec instance serves element 1 directly and, through getNullable,
        // elements 6 and 7.
        LocalDateCodec localDateCodecSer = LocalDateCodec.INSTANCE;
        KSerializer nullLounSer = BuiltinSerializersKt.getNullable(lounSer);
        final StringSerializer stringSer = StringSerializer.INSTANCE;
        KSerializer nullStringSer = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullDateSer = BuiltinSerializersKt.getNullable(localDateCodecSer);
        KSerializer nullDateSer2 = BuiltinSerializersKt.getNullable(localDateCodecSer);
        KSerializer nullstringSer2 = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullstringSer3 = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullstringSer4 = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullstringSer5 = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullstringSer6 = BuiltinSerializersKt.getNullable(stringSer);

        // index 13 uses FloatSerializer.INSTANCE for the float gve; keep this array at 14 entries
        return new KSerializer[] { lounSer, localDateCodecSer, GenderCodec.INSTANCE, nullLounSer, RaceCodec.INSTANCE, nullStringSer, nullDateSer, nullDateSer2, nullstringSer2, nullstringSer3, nullstringSer4, nullstringSer5, nullstringSer6, FloatSerializer.INSTANCE };
    }

    /**
     * HitAnimalDetail has no type parameters, so the shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any other type fails this cast with ClassCastException, so only HitAnimalDetail values
        // may be passed.
        final HitAnimalDetail hitAnimalDetail = (HitAnimalDetail) obj;
        PluginGeneratedSerialDescriptor where = descriptor;
        // elements are written in index order 0 to 13, then the structure is closed with endStructure
        CompositeEncoder output = encoder.beginStructure(where);
        // norvonex is a primitive long and is written without a serializer object
        output.encodeLongElement(where, 0, hitAnimalDetail.norvonex);
        // This codec object is reused for elements 1, 6 and 7.
        LocalDateCodec localDateCodecObj = LocalDateCodec.INSTANCE;

        output.encodeSerializableElement(where, 1, localDateCodecObj, hitAnimalDetail.dateOfBirth);
        GenderCodec genderCodecObj = GenderCodec.INSTANCE;
        output.encodeSerializableElement(where, 2, genderCodecObj, hitAnimalDetail.gender);
        // This long serializer serves only element 3, because element 0 was written as a primitive
        // above.
        LongSerializer longSerObj = LongSerializer.INSTANCE;
        // indices 3 and 5 to 12 use encodeNullableSerializableElement rather than encodeSerializableElement; hashCode allows null for exactly these fields
        output.encodeNullableSerializableElement(where, 3, longSerObj, hitAnimalDetail.norvonexMother);
        RaceCodec raceCodecObj = RaceCodec.INSTANCE;
        output.encodeSerializableElement(where, 4, raceCodecObj, hitAnimalDetail.race);
        // One StringSerializer reference serves elements 5 and 8 to 12.
        StringSerializer strObj = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(where, 5, strObj, hitAnimalDetail.name);
        output.encodeNullableSerializableElement(where, 6, localDateCodecObj, hitAnimalDetail.arrivalDate);
        output.encodeNullableSerializableElement(where, 7, localDateCodecObj, hitAnimalDetail.leavingDate);
        output.encodeNullableSerializableElement(where, 8, strObj, hitAnimalDetail.arrivalType);
        output.encodeNullableSerializableElement(where, 9, strObj, hitAnimalDetail.leavingType);
        output.encodeNullableSerializableElement(where, 10, strObj, hitAnimalDetail.previousFarm);
        output.encodeNullableSerializableElement(where, 11, strObj, hitAnimalDetail.newFarm);
        output.encodeNullableSerializableElement(where, 12, strObj, hitAnimalDetail.countryOfOrigin);
        // gve goes out as a primitive float, with no serializer object and no null case.
        output.encodeFloatElement(where, 13, hitAnimalDetail.gve);
        output.endStructure(where);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor where = descriptor;
        CompositeDecoder input = decoder.beginStructure(where);
        // Locals start at null, 0 or 0.0f. A default reaches the constructor only when its element
        // was never read, and in that case the missing bit leaves the mask short of 16383.
        float gve = 0.0f;
        String arrivalType = null;
        String leavingType = null;
        String previousFarm = null;
        String newFarm = null;
        String countryOfOrigin = null;
        String name = null;
        LocalDate dateOfBirth = null;
        Gender gender = null;
        Long norvonexMother = null;
        Race race = null;
        long norvonex = 0;
        // bit n is set once element n has been read
        int seen = 0;
        // reading is cleared only by index -1, the decoder's signal that no elements remain.
        int reading = 1;
        LocalDate arrivalDate = null;
        LocalDate leavingDate = null;
        while (reading != 0) {
            int index = input.decodeElementIndex(where);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The primitive elements 0 and 13 are read directly and take no previous
                    // value.
                    norvonex = input.decodeLongElement(where, 0);
                    seen = seen | 1;
                    break;
                case 1:
                    LocalDateCodec localDateCodecObj = LocalDateCodec.INSTANCE;
                    // The current local is passed as the previous value and replaced by the
                    // result; reading an index twice only sets the same bit again.
                    dateOfBirth = (LocalDate) input.decodeSerializableElement(where, 1, localDateCodecObj, dateOfBirth);
                    seen = seen | 2;
                    break;
                case 2:
                    GenderCodec genderCodecObj = GenderCodec.INSTANCE;
                    gender = (Gender) input.decodeSerializableElement(where, 2, genderCodecObj, gender);
                    seen = seen | 4;
                    break;
                case 3:
                    LongSerializer longSer = LongSerializer.INSTANCE;
                    // A null in the input leaves norvonexMother null but still sets bit 8, so the
                    // mask records presence, not non-nullness.
                    norvonexMother = (Long) input.decodeNullableSerializableElement(where, 3, longSer, norvonexMother);
                    seen = seen | 8;
                    break;
                case 4:
                    RaceCodec raceCodecObj = RaceCodec.INSTANCE;
                    race = (Race) input.decodeSerializableElement(where, 4, raceCodecObj, race);
                    seen = seen | 16;
                    break;
                case 5:
                    StringSerializer strObj = StringSerializer.INSTANCE;
                    name = (String) input.decodeNullableSerializableElement(where, 5, strObj, name);
                    seen = seen | 32;
                    break;
                case 6:
                    LocalDateCodec localDateCodecObj2 = LocalDateCodec.INSTANCE;
                    // Elements 6 and 7 both use a date codec with the nullable read, unlike
                    // element 1.
                    arrivalDate = (LocalDate) input.decodeNullableSerializableElement(where, 6, localDateCodecObj2, arrivalDate);
                    seen = seen | 64;
                    break;
                case 7:
                    LocalDateCodec localDateCodecObj3 = LocalDateCodec.INSTANCE;
                    leavingDate = (LocalDate) input.decodeNullableSerializableElement(where, 7, localDateCodecObj3, leavingDate);
                    seen = seen | 128;
                    break;
                case 8:
                    StringSerializer strObj2 = StringSerializer.INSTANCE;
                    arrivalType = (String) input.decodeNullableSerializableElement(where, 8, strObj2, arrivalType);
                    seen = seen | 256;
                    break;
                case 9:
                    StringSerializer strObj3 = StringSerializer.INSTANCE;
                    leavingType = (String) input.decodeNullableSerializableElement(where, 9, strObj3, leavingType);
                    seen = seen | 512;
                    break;
                case 10:
                    StringSerializer strObj4 = StringSerializer.INSTANCE;
                    previousFarm = (String) input.decodeNullableSerializableElement(where, 10, strObj4, previousFarm);
                    seen = seen | 1024;
                    break;
                case 11:
                    StringSerializer strObj5 = StringSerializer.INSTANCE;
                    newFarm = (String) input.decodeNullableSerializableElement(where, 11, strObj5, newFarm);
                    seen = seen | 2048;
                    break;
                case 12:
                    StringSerializer strObj6 = StringSerializer.INSTANCE;
                    countryOfOrigin = (String) input.decodeNullableSerializableElement(where, 12, strObj6, countryOfOrigin);
                    seen = seen | 4096;
                    break;
                case 13:
                    // 8192 is 1 << 13; together with bits 1 through 4096 the full mask is 16383.
                    gve = input.decodeFloatElement(where, 13);
                    seen = seen | 8192;
                    break;
                default:
                    // Any index outside 0 to 13 stops decoding with UnknownFieldException before
                    // endStructure is reached.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(where);
        // Arguments follow the constructor's order, which differs from the order the locals were
        // declared in; arrivalDate and leavingDate sit between name and arrivalType.
        return new HitAnimalDetail(seen, norvonex, dateOfBirth, gender, norvonexMother, race, name, arrivalDate, leavingDate, arrivalType, leavingType, previousFarm, newFarm, countryOfOrigin, gve);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
