package o3;

import serialization.ValueSerializer;

/** Stands in for kotlinx.serialization's builtins: p is the nullable serializer, b builds a Json. */
public final class l0_2 {
    public static c6.a_2 p(ValueSerializer serializer) {
        return new Nullable(serializer);
    }

    public static h6.q_2 b(A5.l_2 builderAction) {
        h6.g settings = new h6.g();
        builderAction.e(settings);
        return new h6.q_2(settings);
    }

    /** Writes and reads null, else hands on to the wrapped serializer. */
    public static final class Nullable implements c6.a_2 {
        private final ValueSerializer serializer;

        Nullable(ValueSerializer serializer) {
            this.serializer = serializer;
        }

        @Override
        public e6.g e() { return serializer.e(); }

        @Override
        public void c(i6.w_2 encoder, Object value) {
            if (value == null) {
                encoder.result = org.json.JSONObject.NULL;
            } else {
                serializer.c(encoder, value);
            }
        }

        @Override
        public Object d(f6.b_2 decoder) {
            return decoder.decodeNotNullMark() ? serializer.d(decoder) : null;
        }
    }
}
