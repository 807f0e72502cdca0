/*
 * Encodes and decodes HitAnimalMessageWrapper as a structure with one required element, VWTIER,
 * holding a list of inner wrappers. All three serializer methods take the list serializer from
 * HitAnimalMessageWrapper.childSerializers[0], so the element is read and written by the same
 * object. deserialize() sets bit 0 of a mask when VWTIER arrives. It hands the mask and the list
 * to the wrapper's constructor, which throws if the bit is clear.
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

public final class HitAnimalMessageWrapperSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block in source order, so the descriptor receives this
     * instance as its owner.
     */
    public static final HitAnimalMessageWrapperSerializer INSTANCE = new HitAnimalMessageWrapperSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitAnimalMessageWrapper", INSTANCE, 1);
        // The false flag marks VWTIER as not optional.
        serialDescriptor.addElement("VWTIER", false);
        descriptor = serialDescriptor;
    }

    /**
     * Builds a new array on each call around the wrapper's shared list serializer.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{HitAnimalMessageWrapper.childSerializers[0]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Opens the structure, writes the list at index 0 and closes it. Null arguments fail the
     * checkNotNullParameter checks before anything is written.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        HitAnimalMessageWrapper self = (HitAnimalMessageWrapper) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, HitAnimalMessageWrapper.childSerializers[0], self.messages);
        output.endStructure(desc);
    }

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
                    // The list read so far is passed as the old value, so a repeated index 0 goes
                    // through decodeSerializableElement again and seen stays 1.
                    messages = (List) input.decodeSerializableElement(desc, 0, HitAnimalMessageWrapper.childSerializers[0], messages);
                    break;
                default: throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // seen is 0 here when VWTIER never arrived, and the constructor then throws.
        return new HitAnimalMessageWrapper(seen, messages);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
