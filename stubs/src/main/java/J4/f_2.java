// Stands in for ktor's ContentType (obfuscated name): a media type such as application/json.
package J4;

public class f_2 {
    public final String type;

    public f_2(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && type.equalsIgnoreCase(((f_2) other).type);
    }

    @Override
    public int hashCode() {
        return type.toLowerCase().hashCode();
    }

    @Override
    public String toString() {
        return type;
    }
}
