/*
 * Maps HitCount to a one-element structure whose element is named $COUNT(*) and encoded as an int.
 * Serialization writes that element at index 0. Deserialization loops over element indices,
 * records in a one-bit seen mask whether index 0 appeared, and passes the mask to the HitCount
 * constructor, which throws when the count never arrived.
 */
package bramevel.hit;

import kotlin.jvm.internal.Intrinsics;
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

public final class HitCountSerializer implements GeneratedSerializer {

    public static final HitCountSerializer INSTANCE = new HitCountSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitCount", INSTANCE, 1);
        // The element name includes the literal $COUNT(*). false marks it required, which matches
        // the bit check in HitCount.
        generatedDescriptor.addElement("$COUNT(*)", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One int serializer for index 0, consistent with encodeIntElement and decodeIntElement
        // below.
        return new KSerializer[]{IntSerializer.INSTANCE};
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
        HitCount hitCount = (HitCount) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(hitCount, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(generatedDescriptor);
        structure.encodeIntElement(generatedDescriptor, 0, hitCount.count);
        structure.endStructure(generatedDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int count;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(generatedDescriptor);
        boolean reading = true;
        // Default used only when index 0 never appears. In that case seen stays 0 and the HitCount
        // constructor throws, so this 0 never reaches a caller.
        count = 0;
        int seen = 0;
        // Reads elements until decodeElementIndex returns -1. Any index other than 0 throws
        // UnknownFieldException.
        while (reading) {
            int index = structure.decodeElementIndex(generatedDescriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                count = structure.decodeIntElement(generatedDescriptor, 0);
                // Plain assignment is enough because 1 is the only bit this type tracks.
                seen = 1;
            } else {
                reading = false;
            }
        }
        // Closes the structure opened by beginStructure before the result is constructed.
        structure.endStructure(generatedDescriptor);
        return new HitCount(seen, count);
    }
}
