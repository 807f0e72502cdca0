/*
 * Maps HitMessage to and from a seven-element structure whose names are fixed in the static block.
 * Each element is bound to a string serializer or to one of the codec objects for dates, severity,
 * reporting reason and system state. deserialize keeps each value in a local and records the
 * elements that arrived in an int mask. After -1 it passes the mask and the values to the
 * HitMessage constructor. Index n in the static block, in childSerializers, in serialize and in
 * deserialize must all refer to the same element.
 */
package bramevel.hit;

import syvidex.codec.LocalDateCodec;
import syvidex.codec.ReportingReasonCodec;
import syvidex.codec.SeverityCodec;
import syvidex.codec.SystemStateCodec;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * serializer for HitMessage with seven elements; only BNR15_X at index 2 is written with encodeNullableSerializableElement and
 * read with decodeNullableSerializableElement, while type and message at 0 and 4 are plain strings written with encodeStringElement and read with decodeStringElement
 */
public final class HitMessageSerializer implements GeneratedSerializer {

    public static final HitMessageSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer instance is published before the descriptor, which is constructed with
        // it; the count 7 must equal the number of addElement calls.
        final HitMessageSerializer instance = new HitMessageSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitMessage", instance, 7);
        // Each element is added with false, so none is optional; a name's index is its position,
        // from BEW_MELD at 0 through SYS_STAT at 6.
        serialDescriptor.addElement("BEW_MELD", false);
        serialDescriptor.addElement("BEWGE_DAT", false);
        serialDescriptor.addElement("BNR15_X", false);
        serialDescriptor.addElement("SCHWERE", false);
        serialDescriptor.addElement("FEHLERTEXT", false);
        serialDescriptor.addElement("ANZEI_GRND", false);
        serialDescriptor.addElement("SYS_STAT", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // one string serializer object serves indices 0 and 4 and is passed to getNullable for index
        // 2; entry order must follow the names in the static block
        final StringSerializer stringSerializerVar = StringSerializer.INSTANCE;
        final KSerializer nullStringSerializerVar = BuiltinSerializersKt.getNullable(stringSerializerVar);
        // Position n serves element n: the string serializer at 0 and 4, the date codec at 1, the
        // nullable string at 2, and the severity, reporting reason and system state codecs at 3, 5
        // and 6.
        return new KSerializer[] { stringSerializerVar, LocalDateCodec.INSTANCE, nullStringSerializerVar, SeverityCodec.INSTANCE, stringSerializerVar, ReportingReasonCodec.INSTANCE, SystemStateCodec.INSTANCE };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // HitMessage has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Only a HitMessage may be passed, because the cast throws otherwise.
        final HitMessage hitMessage = (HitMessage) obj;
        PluginGeneratedSerialDescriptor where = descriptor;
        CompositeEncoder output = encoder.beginStructure(where);
        // elements are written in index order 0 to 6, then the structure is closed with endStructure
        output.encodeStringElement(where, 0, hitMessage.type);
        // Element 1 uses LocalDateCodec.INSTANCE, the same codec that childSerializers lists at
        // position 1.
        output.encodeSerializableElement(where, 1, LocalDateCodec.INSTANCE, hitMessage.date);
        output.encodeNullableSerializableElement(where, 2, StringSerializer.INSTANCE, hitMessage.farm);
        output.encodeSerializableElement(where, 3, SeverityCodec.INSTANCE, hitMessage.severity);
        output.encodeStringElement(where, 4, hitMessage.message);
        output.encodeSerializableElement(where, 5, ReportingReasonCodec.INSTANCE, hitMessage.reportingReason);
        output.encodeSerializableElement(where, 6, SystemStateCodec.INSTANCE, hitMessage.systemState);
        output.endStructure(where);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor where = descriptor;
        CompositeDecoder input = decoder.beginStructure(where);
        int reading = 1;
        // Locals stay null until their element is read, so a value that is never read reaches the
        // constructor as null with its bit missing from seen.
        Severity severity = null;
        String farm = null;
        // bit n is set once element n has been read
        int seen = 0;
        String type = null;
        String message = null;
        ReportingReason reportingReason = null;
        SystemState systemState = null;
        LocalDate date = null;
        // elements are taken in whatever order B returns them until -1; any index outside 0 to 6
        // throws UnknownFieldException
        while (reading != 0) {
            int index = input.decodeElementIndex(where);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The string elements 0 and 4 are read directly, with no serializer object and
                    // no previous value.
                    type = input.decodeStringElement(where, 0);
                    seen = seen | 1;
                    break;
                case 1:
                    LocalDateCodec localDateCodecObj = LocalDateCodec.INSTANCE;
                    date = (LocalDate) input.decodeSerializableElement(where, 1, localDateCodecObj, date);
                    seen = seen | 2;
                    break;
                case 2:
                    KSerializer serString = StringSerializer.INSTANCE;
                    // A null in the input sets farm to null but still sets bit 4, so the mask
                    // records presence, not non-nullness.
                    farm = (String) input.decodeNullableSerializableElement(where, 2, serString, farm);
                    seen = seen | 4;
                    break;
                case 3:
                    SeverityCodec codecSevObj = SeverityCodec.INSTANCE;
                    // The current local is passed as the previous value and replaced by the
                    // result; a repeated index only sets the same bit again.
                    severity = (Severity) input.decodeSerializableElement(where, 3, codecSevObj, severity);
                    seen = seen | 8;
                    break;

                case 4:
                    message = input.decodeStringElement(where, 4);
                    seen = seen | 16;
                    break;
                case 5:
                    ReportingReasonCodec reasonCodecObj = ReportingReasonCodec.INSTANCE;
                    reportingReason = (ReportingReason) input.decodeSerializableElement(where, 5, reasonCodecObj, reportingReason);
                    seen = seen | 32;
                    break;
                case 6:
                    SystemStateCodec stateObj = SystemStateCodec.INSTANCE;
                    systemState = (SystemState) input.decodeSerializableElement(where, 6, stateObj, systemState);
                    // 64 is 1 << 6, so reading all seven elements gives 127; a message without
                    // element 2, for example, gives 127 - 4 = 123.
                    seen = seen | 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(where);
        // Constructor arguments follow element order 0 to 6, not the order in which the locals
        // were declared.
        return new HitMessage(seen, type, date, farm, severity, message, reportingReason, systemState);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
