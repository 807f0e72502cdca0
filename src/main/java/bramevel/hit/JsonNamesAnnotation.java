/*
 * Implements the JsonNames annotation interface as a plain object, so HitErrorSerializer can push
 * alternative JSON keys onto descriptor elements at runtime.
 */
package bramevel.hit;


import java.util.Arrays;
import kotlinx.serialization.json.JsonNames;

public final class JsonNamesAnnotation implements JsonNames {

    public final String[] names;

    public JsonNamesAnnotation(String[] names) {
        this.names = names;
    }

    @Override
    public final String[] names() {
        return this.names;
    }

    @Override
    public final Class annotationType() {
        return JsonNames.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality holds with any JsonNames whose names array matches element by element, not only
        // with instances of this class.
        if (!(obj instanceof JsonNames)) {
            return false;
        }
        if (!Arrays.equals(this.names, ((JsonNames) obj).names())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.names) ^ 0x17afccb8;
    }

    @Override
    public final String toString() {
        return "@kotlinx.serialization.json.JsonNames(names=" + Arrays.toString(this.names) + ")";
    }
}
