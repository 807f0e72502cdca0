/*
 * Encodes and decodes HitResult as two required elements: MaxSchwere through SeverityCodec and
 * Fehlerliste through the list serializer held in HitResult.childSerializers[1]. serialize()
 * writes index 0 then 1. deserialize() accepts them in any order, builds a bit mask of the indices
 * read and hands it with both values to the HitResult constructor. childSerializers(), serialize()
 * and deserialize() all read slot 1 of HitResult.childSerializers, so that slot must stay the list
 * serializer for all three.
 */
package bramevel.hit;

import java.util.List;
import syvidex.codec.SeverityCodec;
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

public final class HitResultSerializer implements GeneratedSerializer {
    /**
     * Set before the static block runs, so the descriptor gets this instance as its owner.
     */
    public static final HitResultSerializer INSTANCE = new HitResultSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Index 0 is MaxSchwere and index 1 is Fehlerliste; the false flag marks both as not
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitResult", INSTANCE, 2);
        serialDescriptor.addElement("MaxSchwere", false);
        serialDescriptor.addElement("Fehlerliste", false);
        descriptor = serialDescriptor;
    }

    /**
     * Slot 0 holds SeverityCodec and slot 1 the shared list serializer from HitResult, matching
     * the descriptor indices.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer messagesSerializer = HitResult.childSerializers[1];
        return new KSerializer[]{SeverityCodec.INSTANCE, messagesSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HitResult self = (HitResult) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        HitResultCompanion companion = HitResult.Companion;
        // Writes maxSeverity at index 0 and then messages at index 1, with the same serializers
        // that childSerializers() returns.
        output.encodeSerializableElement(desc, 0, SeverityCodec.INSTANCE, self.maxSeverity);
        output.encodeSerializableElement(desc, 1, HitResult.childSerializers[1], self.messages);
        output.endStructure(desc);
    }

    /**
     * Loops until decodeElementIndex returns -1. Example: input with only Fehlerliste ends with
     * seen = 2 and maxSeverity null; input with both elements gives seen = 3.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int index;
        Severity maxSeverity = null;
        List messages = null;
        int seen = 0;
        boolean more = true;
        while (more) {
            index = input.decodeElementIndex(desc);
            switch (index) {
                case -1: more = false; break;
                case 0:
                    seen |= 1;
                    maxSeverity = (Severity) input.decodeSerializableElement(desc, 0, SeverityCodec.INSTANCE, maxSeverity);
                    break;
                case 1:
                    seen |= 2;
                    // The list read so far is passed as the old value, so a repeated index 1 is
                    // decoded against it.
                    messages = (List) input.decodeSerializableElement(desc, 1, HitResult.childSerializers[1], messages);
                    break;
                // An index other than -1, 0 or 1 stops decoding here, before endStructure.
                default: throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new HitResult(seen, maxSeverity, messages);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
