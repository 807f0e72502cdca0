package serialization;

/** Stands in for kotlinx.serialization.KSerializer (readable name); c6.a_2 is the same type. */
public interface ValueSerializer {
    /** The descriptor. */
    e6.g e();

    /** Writes value through encoder. */
    void c(i6.w_2 encoder, Object value);

    /** Reads a value from decoder. */
    Object d(f6.b_2 decoder);
}
