package decoding;

import g6.d0_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import serialization.ValueSerializer;

/** Stands in for kotlinx.serialization.json's tree decoder: reads one org.json value under the Json settings. */
public final class JsonTreeDecoder implements ValueDecoder, StructureDecoder {
    /** JSONObject, JSONArray, String, Number or JSONObject.NULL. */
    public final Object value;
    private final h6.g config;
    private Iterator<String> keys;
    private boolean[] read;
    private Object element;

    public JsonTreeDecoder(Object value, h6.g config) {
        this.value = value;
        this.config = config;
    }

    @Override
    public f6.a_2 i(e6.g descriptor) {
        keys = as(JSONObject.class).keys();
        read = new boolean[((d0_2) descriptor).names.size()];
        return this;
    }

    /** Unknown keys are skipped if ignoreUnknownKeys (c); missing nullable elements read as null unless explicitNulls (b). */
    @Override
    public int B(e6.g descriptor) {
        d0_2 d = (d0_2) descriptor;
        while (keys.hasNext()) {
            String key = keys.next();
            int index = d.index(key);
            if (index >= 0) {
                read[index] = true;
                element = ((JSONObject) value).opt(key);
                return index;
            }
            if (!config.c) throw new IllegalArgumentException("Unknown key '" + key + "' in " + d.a);
        }
        for (int index = 0; index < read.length; index++) {
            if (!read[index] && !config.b && d.isNullable(index)) {
                read[index] = true;
                element = JSONObject.NULL;
                return index;
            }
        }
        return -1;
    }

    private JsonTreeDecoder child() {
        return new JsonTreeDecoder(element, config);
    }

    @Override
    public long r(e6.g descriptor, int index) { return child().decodeLong(); }

    @Override
    public String d(e6.g descriptor, int index) { return child().v(); }

    @Override
    public int t(e6.g descriptor, int index) { return child().m(); }

    @Override
    public float h(e6.g descriptor, int index) { return child().decodeFloat(); }

    @Override
    public Object y(e6.g descriptor, int index, ValueSerializer serializer, Object previous) {
        return serializer.d(child());
    }

    @Override
    public Object j(e6.g descriptor, int index, ValueSerializer serializer, Object previous) {
        return element == JSONObject.NULL ? null : serializer.d(child());
    }

    @Override
    public void u(e6.g descriptor) {
    }

    @Override
    public int m() { return as(Number.class).intValue(); }

    @Override
    public String v() { return as(String.class); }

    @Override
    public long decodeLong() { return as(Number.class).longValue(); }

    @Override
    public float decodeFloat() { return as(Number.class).floatValue(); }

    @Override
    public boolean decodeNotNullMark() { return value != JSONObject.NULL; }

    public List<Object> decodeList(ValueSerializer serializer) {
        JSONArray array = as(JSONArray.class);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(serializer.d(new JsonTreeDecoder(array.opt(i), config)));
        }
        return list;
    }

    private <T> T as(Class<T> type) {
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException("Expected " + type.getSimpleName() + " but found " + value);
        }
        return type.cast(value);
    }
}
