// Stands in for ktor's ContentNegotiation converter registration (obfuscated name).
package B4;

public final class b_2 {
    public final X4.j_2 converter;
    public final J4.f_2 contentType;
    public final J4.g matcher;

    public b_2(X4.j_2 converter, J4.f_2 contentType, J4.g matcher) {
        this.converter = converter;
        this.contentType = contentType;
        this.matcher = matcher;
    }
}
