package h6;

import decoding.JsonTreeDecoder;
import jsonwriting.JsonStreamEncoder;
import org.json.JSONObject;
import serialization.ValueSerializer;

/** Stands in for kotlinx.serialization.json.Json: JSON text to and from values, through a serializer and org.json. */
public final class q_2 {
    public final g a;

    public q_2(g settings) {
        this.a = settings;
    }

    public String encodeToString(ValueSerializer serializer, Object value) {
        Object tree = new JsonStreamEncoder(a).tree(serializer, value);
        return tree instanceof String ? JSONObject.quote((String) tree) : String.valueOf(tree);
    }

    public Object decodeFromString(ValueSerializer serializer, String text) {
        return serializer.d(new JsonTreeDecoder(new a6.t_2(text).c(), a));
    }
}
