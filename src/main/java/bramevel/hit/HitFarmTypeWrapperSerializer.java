/*
 * Converts HitFarmTypeWrapper to and from a one-element structure named BTR_T_AKT that holds the
 * list of entries. serialize writes element 0 with HitFarmTypeWrapper.childSerializers[0] and then
 * closes the structure. deserialize reads indices until -1, keeps the list in a local and records
 * element 0 in a bit mask. It then builds the wrapper from the mask and the list.
 */
package bramevel.hit;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class HitFarmTypeWrapperSerializer implements GeneratedSerializer {

    public static final HitFarmTypeWrapperSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created and published first because the descriptor below is constructed
        // with it; its count 1 must match the single addElement call.
        final HitFarmTypeWrapperSerializer instance = new HitFarmTypeWrapperSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitFarmTypeWrapper", instance, 1);
        // false makes the element non-optional.
        serialDescriptor.addElement("BTR_T_AKT", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // the same childSerializers[0] entry is used by serialize() and deserialize(), so one serializer writes and
        // reads the list
        KSerializer listSerializer = HitFarmTypeWrapper.childSerializers[0];
        return new KSerializer[] { listSerializer };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any other type fails this cast with ClassCastException.
        final HitFarmTypeWrapper hitFarmTypeWrapper = (HitFarmTypeWrapper) obj;
        PluginGeneratedSerialDescriptor where = descriptor;
        CompositeEncoder output = encoder.beginStructure(where);
        output.encodeSerializableElement(where, 0, HitFarmTypeWrapper.childSerializers[0], hitFarmTypeWrapper.types);
        output.endStructure(where);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor where = descriptor;
        CompositeDecoder input = decoder.beginStructure(where);
        int reading = 1;
        // seen stays 0 when the input has no element 0.
        int seen = 0;
        List typHitList = null;
        while (reading != 0) {
            // any index other than 0 or -1 throws UnknownFieldException
            int index = input.decodeElementIndex(where);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    KSerializer serList = HitFarmTypeWrapper.childSerializers[0];
                    // A duplicate element 0 overwrites typHitList and sets bit 1 again.
                    typHitList = (List) input.decodeSerializableElement(where, 0, serList, typHitList);
                    seen = seen | 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(where);

        // Called only after endStructure, with the mask and the last list that was read.
        return new HitFarmTypeWrapper(seen, typHitList);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
