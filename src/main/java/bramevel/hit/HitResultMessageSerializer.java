/*
 * Encodes and decodes HitResultMessage as three required elements: Message as a string, Schwere
 * through SeverityCodec and Plausinummer as an int. serialize() writes them in index order 0, 1,
 * 2. deserialize() takes them in any order, sets bit 1 << index for each one seen and passes the
 * mask with the values to the HitResultMessage constructor. The descriptor, childSerializers() and
 * both methods rely on the same index for each element.
 */
package bramevel.hit;

import syvidex.codec.SeverityCodec;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class HitResultMessageSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block, so the descriptor receives this instance as its owner.
     */
    public static final HitResultMessageSerializer INSTANCE = new HitResultMessageSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Three elements, each marked not optional by the false flag; their order here fixes
        // indices 0 to 2.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitResult.Message", INSTANCE, 3);
        serialDescriptor.addElement("Message", false);
        serialDescriptor.addElement("Schwere", false);
        serialDescriptor.addElement("Plausinummer", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions match the descriptor: StringSerializer.INSTANCE for index 0, SeverityCodec for 1, and IntSerializer.INSTANCE
        // for 2, the int errorId.
        return new KSerializer[]{StringSerializer.INSTANCE, SeverityCodec.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Writes message, severity and errorId in that order; a null encoder or value fails
     * checkNotNullParameter first.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        HitResultMessage self = (HitResultMessage) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, self.message);
        output.encodeSerializableElement(desc, 1, SeverityCodec.INSTANCE, self.severity);
        output.encodeIntElement(desc, 2, self.errorId);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int index;
        String message = null;
        Severity severity = null;
        // Starts at 0, so an input without Plausinummer still yields errorId 0; only bit 2 of
        // seen, value 4, shows that it was absent.
        int errorId = 0;
        int seen = 0;
        boolean more = true;
        while (more) {
            index = input.decodeElementIndex(desc);
            switch (index) {
                case -1: more = false; break;
                case 0:
                    // Each case sets bit 1 << index. Example: input with Message and Plausinummer
                    // but no Schwere ends with seen = 1 | 4 = 5 and severity still null.
                    seen |= 1;
                    message = input.decodeStringElement(desc, 0);
                    break;
                case 1:
                    seen |= 2;
                    severity = (Severity) input.decodeSerializableElement(desc, 1, SeverityCodec.INSTANCE, severity);
                    break;
                case 2:
                    seen |= 4;
                    errorId = input.decodeIntElement(desc, 2);
                    break;
                // Any index beyond 2 ends decoding here, before endStructure.
                default: throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // After the mask, the values are passed as errorId, severity, message, the reverse of
        // descriptor order.
        return new HitResultMessage(seen, errorId, severity, message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
