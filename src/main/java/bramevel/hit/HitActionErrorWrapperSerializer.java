/*
 * Encodes a HitActionErrorWrapper as a structure with one element holding the list of action
 * errors, reusing the list serializer stored on HitActionErrorWrapper. deserialize loops until the
 * decoder reports the end and keeps the last list it read. It then passes a one-bit mask to the
 * wrapper constructor, which rejects input where the list never appeared.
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

public final class HitActionErrorWrapperSerializer implements GeneratedSerializer {
    public static final HitActionErrorWrapperSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        INSTANCE = new HitActionErrorWrapperSerializer();
        // The descriptor has one element, so the only valid index is 0.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitActionErrorWrapper", INSTANCE, 1);
        serialDesc.addElement("VORGANG", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns the same list serializer instance that serialize and deserialize use, not a new
        // one.
        return new KSerializer[]{HitActionErrorWrapper.$childSerializers[0]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HitActionErrorWrapper value = (HitActionErrorWrapper)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = HitActionErrorWrapperSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The list is written as a serializable element, so the list serializer in turn calls
        // HitActionErrorSerializer for each entry.
        output.encodeSerializableElement(descriptor, 0, HitActionErrorWrapper.$childSerializers[0], value.actionErrors);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = HitActionErrorWrapperSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Read once before the loop rather than once per element.
        KSerializer[] childSerializers = HitActionErrorWrapper.$childSerializers;
        int seen = 0;
        int reading = 1;
        // Stays null until element 0 is read. If it never is, seen remains 0 and the constructor
        // throws before the null is stored.
        Object actionErrors = null;
        while(reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor);
            if(index == -1) {
                reading = 0;
            }
            else {
                if(index == 0) {
                    // A plain assignment suffices because bit 0 is the only bit this structure
                    // uses.
                    seen = 1;
                    // The list read so far is passed as the previous value, which the list
                    // serializer can build on if the element occurs twice.
                    actionErrors = beginStructure.decodeSerializableElement(descriptor, 0, childSerializers[0], actionErrors);
                }
                else {
                    // Any index other than -1 or 0 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new HitActionErrorWrapper(seen, (List)actionErrors);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return HitActionErrorWrapperSerializer.descriptor;
    }
}
