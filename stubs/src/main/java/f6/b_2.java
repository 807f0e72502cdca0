package f6;

/** Stands in for kotlinx.serialization.encoding.Decoder: reads one value. */
public interface b_2 {
    /** Begins reading a structure of the descriptor's shape. */
    a_2 i(e6.g descriptor);

    int m();

    String v();

    long decodeLong();

    float decodeFloat();

    /** False when the value is null. */
    boolean decodeNotNullMark();
}
