/*
 * Encodes and decodes HitAvailableNorvonexSeriesWrapper as a structure with one required element,
 * LOMS, holding the series list. The list serializer comes from
 * HitAvailableNorvonexSeriesWrapper.childSerializers[0] in childSerializers(), serialize() and
 * deserialize() alike, so changing that slot changes all three. deserialize() loops over element
 * indices and sets bit 0 of a mask when LOMS arrives. It then passes the mask and the list to the
 * wrapper's constructor.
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

/**
 * Stateless singleton with one list field. Its static descriptor is shared by encode, decode and
 * the getDescriptor() accessor.
 */
public final class HitAvailableNorvonexSeriesWrapperSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, since static initializers execute in source order, so
     * the descriptor is built with this non-null owner.
     */
    public static final HitAvailableNorvonexSeriesWrapperSerializer INSTANCE = new HitAvailableNorvonexSeriesWrapperSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitAvailableNorvonexSeriesWrapper", INSTANCE, 1);
        // The false flag marks LOMS as not optional; it is the only element, at index 0.
        serialDescriptor.addElement("LOMS", false);
        descriptor = serialDescriptor;
    }

    /**
     * Returns a fresh one-element array on each call, reusing the wrapper's list serializer.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{HitAvailableNorvonexSeriesWrapper.childSerializers[0]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Writes series at index 0 between beginStructure and endStructure. A null encoder or value
     * fails checkNotNullParameter before the structure opens.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        HitAvailableNorvonexSeriesWrapper self = (HitAvailableNorvonexSeriesWrapper) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, HitAvailableNorvonexSeriesWrapper.childSerializers[0], self.series);
        output.endStructure(desc);
    }

    /**
     * Begins with series null and seen 0 and keeps them unless index 0 arrives. endStructure runs
     * only after the loop sees -1.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int index;
        List series = null;
        int seen = 0;
        boolean more = true;
        while (more) {
            index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 ends the loop. Any index other than 0 throws UnknownFieldException.
                case -1: more = false; break;
                case 0:
                    seen |= 1;
                    // A repeated index 0 calls decodeSerializableElement again with the list read so far. seen stays 1.
                    series = (List) input.decodeSerializableElement(desc, 0, HitAvailableNorvonexSeriesWrapper.childSerializers[0], series);
                    break;
                default: throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // seen is 0 or 1 here, telling the wrapper's constructor whether LOMS was read.
        return new HitAvailableNorvonexSeriesWrapper(seen, series);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
