package i6;

import jsonwriting.JsonStreamEncoder;
import org.json.JSONException;
import org.json.JSONObject;
import serialization.ValueSerializer;

/** Stands in for kotlinx.serialization.json's StreamingJsonEncoder: builds the org.json value of what it is given. */
public class w_2 {
    public final h6.g config;
    /** JSONObject, JSONArray, String, Number or JSONObject.NULL. */
    public Object result;
    private String key;

    public w_2(h6.g config) {
        this.config = config;
    }

    /** The org.json value of value as serializer writes it. */
    public final Object tree(ValueSerializer serializer, Object value) {
        w_2 encoder = new JsonStreamEncoder(config);
        serializer.c(encoder, value);
        return encoder.result;
    }

    public final w_2 a(e6.g descriptor) {
        result = new JSONObject();
        return this;
    }

    public final void w(e6.g descriptor) {
    }

    public final void n(e6.g descriptor, int index, long value) { put(descriptor, index, value); }

    public final void v(e6.g descriptor, int index, String value) { put(descriptor, index, value); }

    public final void l(e6.g descriptor, int index, int value) { put(descriptor, index, value); }

    public final void r(e6.g descriptor, int index, ValueSerializer serializer, Object value) {
        put(descriptor, index, tree(serializer, value));
    }

    public final void p(e6.g descriptor, int index, ValueSerializer serializer, Object value) {
        put(descriptor, index, value == null ? JSONObject.NULL : tree(serializer, value));
    }

    /** Names the element that the next h() writes. */
    public final boolean f(e6.g descriptor, int index) {
        key = ((g6.d0_2) descriptor).names.get(index);
        return true;
    }

    public final void h(float value) {
        if (key == null) {
            result = value;
        } else {
            put(key, value);
            key = null;
        }
    }

    public final void k(int value) { result = value; }

    public final void u(String value) { result = value; }

    private void put(e6.g descriptor, int index, Object value) {
        put(((g6.d0_2) descriptor).names.get(index), value);
    }

    /** Null elements are left out unless explicitNulls (b). */
    private void put(String name, Object value) {
        if (value == JSONObject.NULL && !config.b) return;
        try {
            ((JSONObject) result).put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
