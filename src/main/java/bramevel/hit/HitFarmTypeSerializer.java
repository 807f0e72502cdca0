/*
 * Converts a HitFarmType to and from a three-element structure: an int type followed by two dates,
 * both written and read with LocalDateCodec. serialize emits the elements in index order.
 * deserialize accepts them in any order, records each one in a bitmask, and lets the HitFarmType
 * constructor reject input where any of the three is missing.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

public final class HitFarmTypeSerializer implements GeneratedSerializer {
    public static final HitFarmTypeSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        // Assigned before the descriptor, so the descriptor is built around this instance.
        INSTANCE = new HitFarmTypeSerializer();
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitFarmType", INSTANCE, 3);
        // Element order sets the indices used below: 0 for type, 1 for validFrom and 2 for
        // validTo. The false argument marks each element as required.
        serialDesc.addElement("TYP_BETR", false);
        serialDesc.addElement("DTYP_VON", false);
        serialDesc.addElement("DTYP_BIS", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The two date slots share one LocalDateCodec instance.
        return new KSerializer[]{IntSerializer.INSTANCE, LocalDateCodec.INSTANCE, LocalDateCodec.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HitFarmType value = (HitFarmType)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = HitFarmTypeSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The type is a primitive int, so it is written directly rather than through a serializer.
        output.encodeIntElement(descriptor, 0, value.type);
        output.encodeSerializableElement(descriptor, 1, LocalDateCodec.INSTANCE, value.validFrom);
        output.encodeSerializableElement(descriptor, 2, LocalDateCodec.INSTANCE, value.validTo);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = HitFarmTypeSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // One bit per element: 1 for type, 2 for validFrom and 4 for validTo.
        int seen = 0;
        // type defaults to 0 and the dates to null. These defaults survive only if the element was
        // read, because otherwise its bit stays clear and construction fails.
        int type = 0;
        int reading = 1;
        LocalDate validFrom = null;
        LocalDate validTo = null;
        while(reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor);
            if(index == -1) {
                reading = 0;
            }
            else {
                if(index == 0) {
                    type = beginStructure.decodeIntElement(descriptor, 0);
                    seen |= 1;
                }
                else if(index == 1) {
                    validFrom = (LocalDate)beginStructure.decodeSerializableElement(descriptor, 1, LocalDateCodec.INSTANCE, validFrom);
                    seen |= 2;
                }
                else if(index == 2) {
                    validTo = (LocalDate)beginStructure.decodeSerializableElement(descriptor, 2, LocalDateCodec.INSTANCE, validTo);
                    seen |= 4;
                }
                else {
                    // Any index other than -1, 0, 1 or 2 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // The structure is closed before the constructor checks the mask.
        beginStructure.endStructure(descriptor);
        // Example: when type and validFrom are read but validTo is absent, seen is 3. Since 3 & 7
        // is 3, not 7, a MissingFieldException follows.
        return new HitFarmType(seen, type, validFrom, validTo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return HitFarmTypeSerializer.descriptor;
    }
}
