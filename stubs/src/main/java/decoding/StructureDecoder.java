package decoding;

import serialization.ValueSerializer;

/** Stands in for kotlinx.serialization.encoding.CompositeDecoder under readable member names (same type as f6.a_2). */
public interface StructureDecoder extends f6.a_2 {
    default int decodeElementIndex(e6.g descriptor) { return B(descriptor); }

    default int decodeIntElement(e6.g descriptor, int index) { return t(descriptor, index); }

    default long decodeLongElement(e6.g descriptor, int index) { return r(descriptor, index); }

    default String decodeStringElement(e6.g descriptor, int index) { return d(descriptor, index); }

    default Object decodeSerializableElement(e6.g descriptor, int index, ValueSerializer serializer, Object previous) {
        return y(descriptor, index, serializer, previous);
    }

    default void endStructure(e6.g descriptor) { u(descriptor); }
}
