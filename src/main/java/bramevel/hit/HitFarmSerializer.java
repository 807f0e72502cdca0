/*
 * Converts a HitFarm to and from a two-element structure: the operator name as a plain string, and
 * the animals as a list handled entry by entry through HitAnimalSerializer. deserialize reads the
 * elements in any order and tracks them in a bitmask. It leaves the required-field check to the
 * HitFarm constructor, which relies on the descriptor built here for its error.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class HitFarmSerializer implements GeneratedSerializer {
    public static final HitFarmSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        // Set first, so the descriptor constructor receives this instance.
        INSTANCE = new HitFarmSerializer();
        // Index 0 is operatorName and index 1 is the animals list. Both serialize and deserialize address the
        // elements by these numbers.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitFarm", INSTANCE, 2);
        serialDesc.addElement("NAME", false);
        // The leading # is part of the serial name and must match the input key exactly.
        serialDesc.addElement("#BESTREG", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 of the child array is null because the name uses the plain string serializer
        // StringSerializer.INSTANCE instead.
        return new KSerializer[]{StringSerializer.INSTANCE, HitFarm.$childSerializers[1]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HitFarm value = (HitFarm)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = HitFarmSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The name is written with encodeStringElement, so it never passes through a serializer
        // object.
        output.encodeStringElement(descriptor, 0, value.operatorName);
        // Each HitAnimal in the list is written by HitAnimalSerializer through the list
        // serializer.
        output.encodeSerializableElement(descriptor, 1, HitFarm.$childSerializers[1], value.animals);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = HitFarmSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Fetched once before the loop; only slot 1 is used.
        KSerializer[] childSerializers = HitFarm.$childSerializers;
        int seen = 0;
        int reading = 1;
        // Both stay null until read. A missing element leaves its bit clear, so the constructor
        // throws instead of storing null.
        String operatorName = null;
        Object animals = null;
        while(reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor);
            if(index == -1) {
                reading = 0;
            }
            else {
                if(index == 0) {
                    operatorName = beginStructure.decodeStringElement(descriptor, 0);
                    // Sets bit value 1 for the name. The animals branch below sets 2, so a full
                    // read gives 3.
                    seen |= 1;
                }
                else {
                    if(index == 1) {
                        // The list read so far is passed as the previous value, which the list
                        // serializer can extend if the element repeats.
                        animals = beginStructure.decodeSerializableElement(descriptor, 1, childSerializers[1], animals);
                        seen |= 2;
                        // The continue skips the throw below. Without it every animals entry would
                        // end decoding with UnknownFieldException.
                        continue;
                    }
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closed before construction, so the decoder has consumed the whole farm before any
        // missing-field error.
        beginStructure.endStructure(descriptor);
        return new HitFarm(seen, operatorName, (List)animals);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return HitFarmSerializer.descriptor;
    }
}
