package serializationsupport;

/** Stands in for kotlinx.serialization's IntSerializer (readable name of g6.K_2). */
public final class IntValueSerializer {
    public static final g6.K_2 INSTANCE = g6.K_2.a;
}
