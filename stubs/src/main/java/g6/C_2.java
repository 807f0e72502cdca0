package g6;

/** Stands in for kotlinx.serialization's FloatSerializer. */
public final class C_2 implements c6.a_2 {
    public static final C_2 a = new C_2();
    private static final h0_2 DESCRIPTOR = new h0_2("kotlin.Float", new e6.e_2("FLOAT"));

    @Override
    public e6.g e() { return DESCRIPTOR; }

    @Override
    public void c(i6.w_2 encoder, Object value) { encoder.h((Float) value); }

    @Override
    public Object d(f6.b_2 decoder) { return decoder.decodeFloat(); }
}
