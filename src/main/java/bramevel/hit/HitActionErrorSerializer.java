/*
 * Writes and reads a HitActionError as a two-element structure of ints through
 * kotlinx.serialization. serialize writes actionId and then errorId. deserialize collects the two
 * in any order, records each one in a bitmask, and leaves the check that both arrived to the
 * HitActionError constructor. The descriptor built in the static block is shared by both
 * directions, and HitActionError also uses it when it reports a missing field.
 */
package bramevel.hit;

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
import kotlin.jvm.internal.Intrinsics;

public final class HitActionErrorSerializer implements GeneratedSerializer {
    public static final HitActionErrorSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        // INSTANCE is assigned before the descriptor is built, so the descriptor constructor
        // receives the live serializer rather than null.
        INSTANCE = new HitActionErrorSerializer();
        // Element order fixes the indices: 0 is actionId and 1 is errorId. Both serialize and deserialize address
        // the fields by these numbers.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitActionError", INSTANCE, 2);
        serialDesc.addElement("VORGNR", false);
        serialDesc.addElement("PLAUSINR", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements use the built-in int serializer, in descriptor order.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HitActionError value = (HitActionError)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = HitActionErrorSerializer.descriptor;
        // Every element write must sit between beginStructure and endStructure on the same
        // descriptor.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.actionId);
        output.encodeIntElement(descriptor, 1, value.errorId);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = HitActionErrorSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // seen collects one bit per element read: 1 for actionId and 2 for errorId.
        int seen = 0;
        int reading = 1;
        // The ints default to 0 here, but a missing element still fails, because seen lacks its
        // bit.
        int actionId = 0;
        int errorId = 0;
        // Reads elements in whatever order they arrive until the decoder reports -1. Any index
        // other than 0 or 1 aborts with UnknownFieldException.
        while(reading != 0) {
            final int index = beginStructure.decodeElementIndex(descriptor);
            if(index == -1) {
                reading = 0;
            }
            else {
                if(index != 0) {
                    if(index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    errorId = beginStructure.decodeIntElement(descriptor, 1);
                    seen |= 2;
                }
                else {
                    actionId = beginStructure.decodeIntElement(descriptor, 0);
                    seen |= 1;
                }
            }
        }
        // The structure is closed before construction, so a missing-field failure comes only after
        // all the input for this object has been consumed.
        beginStructure.endStructure(descriptor);
        // Example: errorId arriving before actionId makes seen 2 and then 3, which passes the
        // constructor check.
        return new HitActionError(seen, actionId, errorId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return HitActionErrorSerializer.descriptor;
    }
}
