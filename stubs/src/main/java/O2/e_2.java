// Stands in for ktor's retry condition (obfuscated name): try again when the server failed (status 500 and up).
package O2;

public final class e_2 implements A5.l_2 {
    public final int arity;

    public e_2(int arity) {
        this.arity = arity;
    }

    @Override
    public Object e(Object status) {
        return (Integer) status >= 500;
    }
}
