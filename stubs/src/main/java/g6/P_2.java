package g6;

/** Stands in for kotlinx.serialization's LongSerializer. */
public final class P_2 implements c6.a_2 {
    public static final P_2 a = new P_2();
    private static final h0_2 DESCRIPTOR = new h0_2("kotlin.Long", new e6.e_2("LONG"));

    @Override
    public e6.g e() { return DESCRIPTOR; }

    @Override
    public void c(i6.w_2 encoder, Object value) { encoder.result = (Long) value; }

    @Override
    public Object d(f6.b_2 decoder) { return decoder.decodeLong(); }
}
