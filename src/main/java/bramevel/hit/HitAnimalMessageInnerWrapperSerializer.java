/*
 * Encodes and decodes HitAnimalMessageInnerWrapper as a structure with one element, named
 * #VORHALT, holding its messages list. The list serializer is not built here but taken from
 * HitAnimalMessageInnerWrapper.childSerializers[0], the ArrayListSerializer of HitMessage.
 * childSerializers(), serialize() and deserialize() all read that same array slot. deserialize()
 * records in a one-bit mask whether element 0 arrived and passes the mask to the wrapper's
 * constructor, which throws when the bit is clear.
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
import kotlin.jvm.internal.Intrinsics;

public final class HitAnimalMessageInnerWrapperSerializer implements GeneratedSerializer {
    /**
     * Created before the static block, which comes after it in source order, so the descriptor
     * gets this instance as owner.
     */
    public static final HitAnimalMessageInnerWrapperSerializer INSTANCE = new HitAnimalMessageInnerWrapperSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitAnimalMessageInnerWrapper", INSTANCE, 1);
        // The false flag marks #VORHALT as not optional; it is the only element, at index 0.
        serialDescriptor.addElement("#VORHALT", false);
        descriptor = serialDescriptor;
    }

    /**
     * Returns a new one-slot array on each call that reuses the wrapper class's list serializer
     * instead of creating one.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{HitAnimalMessageInnerWrapper.childSerializers[0]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Writes index 0 only, with the shared list serializer. A null encoder or value is rejected by
     * checkNotNullParameter before the structure opens.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        HitAnimalMessageInnerWrapper self = (HitAnimalMessageInnerWrapper) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, HitAnimalMessageInnerWrapper.childSerializers[0], self.messages);
        output.endStructure(desc);
    }

    /**
     * If the input ends before index 0 appears, messages stays null and seen stays 0, so the
     * constructor call at the end throws instead of returning a wrapper.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int index;
        List messages = null;
        int seen = 0;
        boolean more = true;
        while (more) {
            index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 ends the loop. Any index other than 0 throws UnknownFieldException.
                case -1: more = false; break;
                case 0:
                    seen |= 1;
                    // A repeated index 0 calls decodeSerializableElement again with the list read so far. seen stays 1.
                    messages = (List) input.decodeSerializableElement(desc, 0, HitAnimalMessageInnerWrapper.childSerializers[0], messages);
                    break;
                default: throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new HitAnimalMessageInnerWrapper(seen, messages);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
