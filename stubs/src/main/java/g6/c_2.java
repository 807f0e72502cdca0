package g6;

import decoding.JsonTreeDecoder;
import java.util.List;
import org.json.JSONArray;
import serialization.ValueSerializer;

/** Stands in for kotlinx.serialization's ArrayListSerializer: a list written as a JSON array. */
public final class c_2 implements c6.a_2 {
    public final ValueSerializer element;
    private final d0_2 descriptor = new d0_2("kotlin.collections.ArrayList", null, 1);

    public c_2(ValueSerializer element, int kind) {
        this.element = element;
    }

    @Override
    public e6.g e() { return descriptor; }

    @Override
    public void c(i6.w_2 encoder, Object value) {
        JSONArray array = new JSONArray();
        for (Object item : (List<?>) value) {
            array.put(encoder.tree(element, item));
        }
        encoder.result = array;
    }

    @Override
    public Object d(f6.b_2 decoder) {
        return ((JsonTreeDecoder) decoder).decodeList(element);
    }
}
