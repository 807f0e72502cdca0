package g6;

/** Stands in for kotlinx.serialization's IntSerializer. */
public final class K_2 implements c6.a_2 {
    public static final K_2 a = new K_2();
    private static final h0_2 DESCRIPTOR = new h0_2("kotlin.Int", e6.e_2.m);

    @Override
    public e6.g e() { return DESCRIPTOR; }

    @Override
    public void c(i6.w_2 encoder, Object value) { encoder.k((Integer) value); }

    @Override
    public Object d(f6.b_2 decoder) { return decoder.m(); }
}
