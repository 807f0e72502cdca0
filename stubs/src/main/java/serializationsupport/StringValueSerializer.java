package serializationsupport;

/** Stands in for kotlinx.serialization's StringSerializer (readable name of g6.o0_2). */
public final class StringValueSerializer {
    public static final g6.o0_2 INSTANCE = g6.o0_2.a;
}
