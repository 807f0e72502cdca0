package g6;

/** Stands in for kotlinx.serialization's StringSerializer. */
public final class o0_2 implements c6.a_2 {
    public static final o0_2 a = new o0_2();
    private static final h0_2 DESCRIPTOR = new h0_2("kotlin.String", e6.e_2.p);

    @Override
    public e6.g e() { return DESCRIPTOR; }

    @Override
    public void c(i6.w_2 encoder, Object value) { encoder.u((String) value); }

    @Override
    public Object d(f6.b_2 decoder) { return decoder.v(); }
}
