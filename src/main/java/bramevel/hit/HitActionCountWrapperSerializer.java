/*
 * Encodes and decodes a HitActionCountWrapper as a structure with one required element, VORGANG,
 * which holds its counts list. Both directions take the element serializer from
 * HitActionCountWrapper.$childSerializers[0], so changing that entry changes the encoded form of
 * both. Decoding builds a seen bitmask and leaves the missing-field check to the wrapper's
 * deserialization constructor.
 */
package bramevel.hit;

import kotlin.jvm.internal.Intrinsics;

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

public final class HitActionCountWrapperSerializer implements GeneratedSerializer {

    /**
     * Shared singleton. The static block below builds the descriptor with it as owner, so it must
     * be declared before that block, as it is here.
     */
    public static final HitActionCountWrapperSerializer INSTANCE = new HitActionCountWrapperSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitActionCountWrapper", INSTANCE, 1);
        // Index 0 is named VORGANG and is not optional (false), so input without it leaves the
        // seen mask at 0.
        generatedDescriptor.addElement("VORGANG", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer comes from HitActionCountWrapper.$childSerializers[0]. serialize
        // and deserialize use that same entry, so all three agree.
        return new KSerializer[]{HitActionCountWrapper.$childSerializers[0]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HitActionCountWrapper hitActionCountWrapper = (HitActionCountWrapper) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(hitActionCountWrapper, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(generatedDescriptor);
        KSerializer[] serializers = HitActionCountWrapper.$childSerializers;
        structure.encodeSerializableElement(generatedDescriptor, 0, serializers[0], hitActionCountWrapper.counts);
        structure.endStructure(generatedDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(generatedDescriptor);
        KSerializer[] serializers = HitActionCountWrapper.$childSerializers;
        boolean reading = true;
        // Starts null and is passed back as the previous value, so a repeated VORGANG key decodes
        // again with the earlier list available to the element serializer.
        List list = null;
        int seen = 0;
        while (reading) {
            index = structure.decodeElementIndex(generatedDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                // The descriptor has only index 0, so any other index is rejected with
                // UnknownFieldException instead of being skipped.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                list = (List) structure.decodeSerializableElement(generatedDescriptor, 0, serializers[0], list);
                seen |= 1;
            }
        }
        structure.endStructure(generatedDescriptor);
        // seen is 1 when VORGANG was read and 0 otherwise. The constructor receives this mask
        // together with the list, which may still be null.
        return new HitActionCountWrapper(seen, list);
    }
}
