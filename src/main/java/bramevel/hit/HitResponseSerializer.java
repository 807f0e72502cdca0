/*
 * Encodes and decodes HitResponse as one element, daten, whose content is handled by a payload
 * serializer given to the constructor. Each instance builds its own descriptor and keeps the
 * payload serializer in a field. childSerializers(), typeParametersSerializers(), serialize() and
 * deserialize() all use that field. deserialize() passes a bit mask to the HitResponse
 * constructor, which throws when daten was not read.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class HitResponseSerializer implements GeneratedSerializer {
    /**
     * Built by each constructor call with this instance as owner, so two serializers for different
     * payloads have separate descriptors.
     */
    public final PluginGeneratedSerialDescriptor descriptor;
    public final KSerializer typeSerial0Serializer;

    public HitResponseSerializer(KSerializer typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitResponse", this, 1);
        descriptor.addElement("daten", false);
        this.descriptor = descriptor;
        this.typeSerial0Serializer = typeSerial0;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{typeSerial0Serializer};
    }

    /**
     * Reports the payload serializer as the one type argument, the same object that
     * childSerializers() returns for daten.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{typeSerial0Serializer};
    }

    /**
     * Only encoder and the HitResponse are checked for null; data is passed as it is to the
     * payload serializer at index 0.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        HitResponse self = (HitResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, typeSerial0Serializer, self.data);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int index;
        Object data = null;
        int seen = 0;
        boolean more = true;
        while (more) {
            index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 ends the loop. Any index other than 0 throws UnknownFieldException carrying that index.
                case -1: more = false; break;
                case 0:
                    seen |= 1;
                    // A repeated index 0 calls decodeSerializableElement again with the value read so far. seen stays 1.
                    data = input.decodeSerializableElement(desc, 0, typeSerial0Serializer, data);
                    break;
                default: throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // seen is 1 if daten arrived at least once and 0 otherwise; HitResponse's constructor
        // throws for 0.
        return new HitResponse(seen, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
