package serializationsupport;

/** Stands in for kotlinx.serialization's plugin helpers (readable names of g6.b0_2). */
public class SerializerSupport extends g6.b0_2 {
    public static final c6.a_2[] NO_SERIALIZERS = b;

    public static void throwMissingFields(int seen, int goldenMask, e6.g descriptor) {
        h(seen, goldenMask, descriptor);
    }
}
