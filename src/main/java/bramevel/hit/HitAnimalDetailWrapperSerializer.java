/*
 * Converts HitAnimalDetailWrapper to and from a one-element structure whose element is named
 * BTR_D_AKT, the same name HitFarmWrapperSerializer uses. Element 0 is written and read with the
 * list serializer kept in HitAnimalDetailWrapper.childSerializers. deserialize loops until
 * decodeElementIndex returns -1 and marks element 0 in a bit mask. It then passes the mask with
 * the list to the HitAnimalDetailWrapper constructor.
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

public final class HitAnimalDetailWrapperSerializer implements GeneratedSerializer {

    public static final HitAnimalDetailWrapperSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE must exist before the descriptor, which is constructed with it; the element
        // count 1 matches the single addElement call.
        final HitAnimalDetailWrapperSerializer instance = new HitAnimalDetailWrapperSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitAnimalDetailWrapper", instance, 1);
        // false marks the element as not optional.
        serialDescriptor.addElement("BTR_D_AKT", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // the same childSerializers[0] entry is used by serialize() and deserialize() for the animal list
        KSerializer listSerializer = HitAnimalDetailWrapper.childSerializers[0];
        return new KSerializer[] { listSerializer };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The wrapper has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Only a HitAnimalDetailWrapper may be passed, because anything else fails the cast.
        final HitAnimalDetailWrapper hitAnimalDetailWrapper = (HitAnimalDetailWrapper) obj;
        PluginGeneratedSerialDescriptor where = descriptor;
        CompositeEncoder output = encoder.beginStructure(where);
        output.encodeSerializableElement(where, 0, HitAnimalDetailWrapper.childSerializers[0], hitAnimalDetailWrapper.animals);
        output.endStructure(where);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor where = descriptor;
        CompositeDecoder input = decoder.beginStructure(where);
        // seen becomes 1 once element 0 is read and stays 0 otherwise, for example when the input
        // structure is empty.
        int reading = 1;
        int seen = 0;
        List animals = null;
        while (reading != 0) {
            // any index other than 0 or -1 throws UnknownFieldException
            int index = input.decodeElementIndex(where);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    KSerializer serList = HitAnimalDetailWrapper.childSerializers[0];
                    // A repeated element 0 is read again into animals and sets the same bit, so
                    // duplicates pass the presence check.
                    animals = (List) input.decodeSerializableElement(where, 0, serList, animals);
                    seen = seen | 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the wrapper is built from the collected mask and list.
        input.endStructure(where);
        return new HitAnimalDetailWrapper(seen, animals);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
