// Stands in for ktor's KotlinxSerializationConverter (obfuscated name): bodies to and from JSON text.
package X4;

import bramevel.hit.DecodeFailure;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class j_2 {
    public final Json json;

    public j_2(Json json) {
        this.json = json;
    }

    public String serialize(KSerializer serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    /** An answer that can't be read as the expected JSON fails with DecodeFailure. */
    public Object deserialize(KSerializer serializer, String text) throws DecodeFailure {
        try {
            return json.decodeFromString(serializer, text);
        } catch (RuntimeException e) {
            throw new DecodeFailure(e);
        }
    }
}
