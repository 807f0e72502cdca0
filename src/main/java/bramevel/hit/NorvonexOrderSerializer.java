/*
 * Encodes NorvonexOrder as a five-element structure named LOM, BNR15, NACH_DAT, BESTZAHL and
 * BESTGRND, holding norvonex, farm, date, count and orderReason. Primitive fields use the built-in
 * long, string and int element calls, while date and orderReason go through LocalDateCodec and
 * OrderReasonCodec. Decoding accepts the elements in whatever order the decoder reports them,
 * fills local slots and a seen bitmask, and passes both to the NorvonexOrder constructor, which
 * throws unless every element arrived.
 */
package bramevel.hit;

import syvidex.codec.LocalDateCodec;
import syvidex.codec.OrderReasonCodec;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializes NorvonexOrder as five required elements. Element indices follow the order of the
 * addElement calls, and serialize, deserialize and elementSerializers all rely on that order.
 */
public final class NorvonexOrderSerializer implements GeneratedSerializer {

    public static final NorvonexOrderSerializer INSTANCE = new NorvonexOrderSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Sized for five elements. Index i in serialize and deserialize refers to the i-th
        // addElement call below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.NorvonexOrder", INSTANCE, 5);
        // All five elements are marked required (false). LOM is index 0 and carries the norvonex
        // id.
        generatedDescriptor.addElement("LOM", false);
        generatedDescriptor.addElement("BNR15", false);
        generatedDescriptor.addElement("NACH_DAT", false);
        generatedDescriptor.addElement("BESTZAHL", false);
        generatedDescriptor.addElement("BESTGRND", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions match indices 0 to 4. The codecs listed must be the same ones that serialize
        // and deserialize use for indices 2 and 4.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, LocalDateCodec.INSTANCE, IntSerializer.INSTANCE, OrderReasonCodec.INSTANCE};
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
        NorvonexOrder norvonexOrder = (NorvonexOrder) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(norvonexOrder, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(generatedDescriptor);
        // Written in index order; each index takes its element name from the descriptor.
        structure.encodeLongElement(generatedDescriptor, 0, norvonexOrder.norvonex);
        structure.encodeStringElement(generatedDescriptor, 1, norvonexOrder.farm);
        structure.encodeSerializableElement(generatedDescriptor, 2, LocalDateCodec.INSTANCE, norvonexOrder.date);
        structure.encodeIntElement(generatedDescriptor, 3, norvonexOrder.count);
        structure.encodeSerializableElement(generatedDescriptor, 4, OrderReasonCodec.INSTANCE, norvonexOrder.orderReason);
        structure.endStructure(generatedDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long norvonex;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(generatedDescriptor);
        // Placeholders for absent elements. They never reach a caller, because a missing element
        // leaves its seen bit clear and construction throws.
        norvonex = 0;
        boolean reading = true;
        // seen bits are 1 norvonex, 2 farm, 4 date, 8 count and 16 orderReason. The NorvonexOrder
        // constructor needs all of them, i.e. 31.
        int seen = 0;
        String farm = null;
        LocalDate date = null;
        OrderReason orderReason = null;
        int count = 0;
        while (reading) {
            int index = structure.decodeElementIndex(generatedDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                norvonex = structure.decodeLongElement(generatedDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                farm = structure.decodeStringElement(generatedDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // The earlier date is passed as the previous value, so a repeated NACH_DAT key
                // still goes through LocalDateCodec.
                date = (LocalDate) structure.decodeSerializableElement(generatedDescriptor, 2, LocalDateCodec.INSTANCE, date);
                seen |= 4;
            } else if (index == 3) {
                count = structure.decodeIntElement(generatedDescriptor, 3);
                seen |= 8;
            } else {
                if (index != 4) {
                    // Any index outside 0 to 4 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // OrderReasonCodec turns the BESTGRND element into an OrderReason.
                orderReason = (OrderReason) structure.decodeSerializableElement(generatedDescriptor, 4, OrderReasonCodec.INSTANCE, orderReason);
                seen |= 16;
            }
        }
        structure.endStructure(generatedDescriptor);
        // Example: input without BESTZAHL gives seen 1 | 2 | 4 | 16 = 23. Since 23 & 31 is not 31,
        // the constructor throws a missing-field error instead of returning count 0.
        return new NorvonexOrder(seen, norvonex, farm, date, count, orderReason);
    }
}
