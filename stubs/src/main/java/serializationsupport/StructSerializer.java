package serializationsupport;

import decoding.ValueDecoder;
import descriptors.Descriptor;
import jsonwriting.JsonStreamEncoder;
import serialization.ValueSerializer;

/** Stands in for kotlinx.serialization's GeneratedSerializer under readable member names (same type as g6.D_2). */
public interface StructSerializer extends g6.D_2 {
    ValueSerializer[] elementSerializers();

    ValueSerializer[] typeParameterSerializers();

    Descriptor getDescriptor();

    void serialize(JsonStreamEncoder encoder, Object value);

    Object deserialize(ValueDecoder decoder);

    default ValueSerializer[] a() { return elementSerializers(); }

    default ValueSerializer[] b() { return typeParameterSerializers(); }

    default e6.g e() { return getDescriptor(); }

    default void c(i6.w_2 encoder, Object value) { serialize((JsonStreamEncoder) encoder, value); }

    default Object d(f6.b_2 decoder) { return deserialize((ValueDecoder) decoder); }
}
