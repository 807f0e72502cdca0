package serializationsupport;

/** Stands in for kotlinx.serialization's LongSerializer (readable name of g6.P_2). */
public final class LongValueSerializer {
    public static final g6.P_2 INSTANCE = g6.P_2.a;
}
