/*
 * Converts HitAnimalDetailInnerWrapper to and from a one-element structure whose only element,
 * #BESTREG, is the animal list. serialize writes element 0 with the list serializer from
 * HitAnimalDetailInnerWrapper.childSerializers and then closes the structure. deserialize loops on
 * decodeElementIndex until it returns -1 and notes in a mask whether element 0 arrived. It passes
 * that mask to the wrapper constructor.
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

public final class HitAnimalDetailInnerWrapperSerializer implements GeneratedSerializer {

    public static final HitAnimalDetailInnerWrapperSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // receives the serializer itself; the count 1 must match the number of addElement calls.
        final HitAnimalDetailInnerWrapperSerializer instance = new HitAnimalDetailInnerWrapperSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitAnimalDetailInnerWrapper", instance, 1);
        // false marks the element as not optional.
        serialDescriptor.addElement("#BESTREG", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // the same childSerializers[0] entry is used by serialize() and deserialize(), so one serializer writes and
        // reads the animal list
        KSerializer listSerializer = HitAnimalDetailInnerWrapper.childSerializers[0];
        return new KSerializer[] { listSerializer };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        final HitAnimalDetailInnerWrapper hitAnimalDetailInnerWrapper = (HitAnimalDetailInnerWrapper) obj;
        PluginGeneratedSerialDescriptor where = descriptor;
        CompositeEncoder output = encoder.beginStructure(where);
        output.encodeSerializableElement(where, 0, HitAnimalDetailInnerWrapper.childSerializers[0], hitAnimalDetailInnerWrapper.animals);
        output.endStructure(where);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor where = descriptor;
        CompositeDecoder input = decoder.beginStructure(where);
        // reading is the loop flag. seen stays 0 if the input ends without element 0, as with an
        // empty structure.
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
                    KSerializer serList = HitAnimalDetailInnerWrapper.childSerializers[0];
                    // The current list is passed as the previous value and animals takes the
                    // result; a repeated element 0 only sets the same bit again, so duplicates
                    // pass the presence check.
                    animals = (List) input.decodeSerializableElement(where, 0, serList, animals);
                    seen = seen | 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after -1 has ended the loop, and the wrapper is built only after
        // that.
        input.endStructure(where);
        return new HitAnimalDetailInnerWrapper(seen, animals);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
