/*
 * Converts HitAvailableNorvonexWrapper to and from a structure with one element at index 0. Both
 * directions take the list serializer from HitAvailableNorvonexWrapper.childSerializers and treat
 * the value as nullable. deserialize loops until the decoder reports -1, records that index 0 was
 * seen, and passes the flag and the list to the wrapper's decode constructor, which throws if the
 * element never arrived.
 */
package bramevel.hit;

import java.util.List;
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
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-element structure for HitAvailableNorvonexWrapper, whose one element carries the series
 * list.
 */
public final class HitAvailableNorvonexWrapperSerializer implements GeneratedSerializer {
    public static final HitAvailableNorvonexWrapperSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is created, because the descriptor
        // constructor receives it.
        HitAvailableNorvonexWrapperSerializer hitAvailableNorvonexWrapperSerializer = new HitAvailableNorvonexWrapperSerializer();
        INSTANCE = hitAvailableNorvonexWrapperSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitAvailableNorvonexWrapper", hitAvailableNorvonexWrapperSerializer, 1);
        // The only element, index 0. The false argument marks it as required, so it must be
        // present even though its value may be null.
        serialDescriptor.addElement("#LOMSFREE", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer comes from HitAvailableNorvonexWrapper.childSerializers[0], passed
        // through getNullable. Encode and decode both read that same array entry.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(HitAvailableNorvonexWrapper.childSerializers[0])};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HitAvailableNorvonexWrapper hitAvailableNorvonexWrapper = (HitAvailableNorvonexWrapper) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(hitAvailableNorvonexWrapper, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // encodeNullableSerializableElement handles a null series itself, so the list serializer
        // is passed without a nullable wrapper.
        KSerializer seriesSerializer = HitAvailableNorvonexWrapper.childSerializers[0];
        output.encodeNullableSerializableElement(serialDescriptor, 0, seriesSerializer, hitAvailableNorvonexWrapper.series);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = HitAvailableNorvonexWrapper.childSerializers;
        int seen = 0;
        List list = null;
        boolean reading = true;
        // read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Only index 0 exists; any other index throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // A null list is accepted here because the element is decoded as nullable.
                list = (List) input.decodeNullableSerializableElement(serialDescriptor, 0, childSerializers[0], list);
                // Assigned rather than ORed, since 1 is the only bit. A repeated index 0 leaves it
                // at 1.
                seen = 1;
            }
        }
        input.endStructure(serialDescriptor);
        // If index 0 never arrived, seen stays 0 and list stays null, so the constructor's check
        // fails.
        return new HitAvailableNorvonexWrapper(seen, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
