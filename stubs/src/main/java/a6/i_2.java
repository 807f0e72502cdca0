package a6;

import org.json.JSONException;
import org.json.JSONTokener;

/** Stands in for kotlinx.serialization.json's JSON lexer: reads the one JSON value of its text with org.json. */
public abstract class i_2 {
    /** The text yet to parse. */
    public abstract String b();

    public final Object c() {
        JSONTokener tokener = new JSONTokener(b());
        try {
            Object value = tokener.nextValue();
            if (tokener.nextClean() != 0) throw new IllegalArgumentException("Expected end of input" + tokener);
            return value;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
