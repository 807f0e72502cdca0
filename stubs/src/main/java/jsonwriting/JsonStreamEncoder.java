package jsonwriting;

import serialization.ValueSerializer;

/** Stands in for kotlinx.serialization.json's StreamingJsonEncoder under readable member names (i6.w_2 is its base). */
public class JsonStreamEncoder extends i6.w_2 {
    public JsonStreamEncoder(h6.g config) {
        super(config);
    }

    public final JsonStreamEncoder beginStructure(e6.g descriptor) { return (JsonStreamEncoder) a(descriptor); }

    public final void encodeIntElement(e6.g descriptor, int index, int value) { l(descriptor, index, value); }

    public final void encodeLongElement(e6.g descriptor, int index, long value) { n(descriptor, index, value); }

    public final void encodeStringElement(e6.g descriptor, int index, String value) { v(descriptor, index, value); }

    public final void encodeSerializableElement(e6.g descriptor, int index, ValueSerializer serializer, Object value) {
        r(descriptor, index, serializer, value);
    }

    public final void endStructure(e6.g descriptor) { w(descriptor); }
}
