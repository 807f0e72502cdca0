// Stands in for ktor's default content-type matcher (obfuscated name): matches the one registered type.
package Y3;

public final class c_2 implements J4.g {
    public final int arity;
    public final J4.f_2 contentType;

    public c_2(int arity, J4.f_2 contentType) {
        this.arity = arity;
        this.contentType = contentType;
    }

    @Override
    public boolean a(J4.f_2 other) {
        return contentType.equals(other);
    }
}
