// Stands in for ktor's KotlinxSerializationConverter (obfuscated name): bodies to and from JSON text.
package X4;

import bramevel.hit.DecodeFailure;
import serialization.ValueSerializer;

public final class j_2 {
    public final h6.q_2 json;

    public j_2(h6.q_2 json) {
        this.json = json;
    }

    public String serialize(ValueSerializer serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    /** An answer that can't be read as the expected JSON fails with DecodeFailure. */
    public Object deserialize(ValueSerializer serializer, String text) throws DecodeFailure {
        try {
            return json.decodeFromString(serializer, text);
        } catch (RuntimeException e) {
            throw new DecodeFailure(e);
        }
    }
}
