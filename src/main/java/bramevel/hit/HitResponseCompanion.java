package bramevel.hit;

public final class HitResponseCompanion {
    /**
     * Builds a new HitResponseSerializer on every call, with nothing cached. T0 is not used in the
     * body.
     */
    public final <T0> c6.a_2 serializer(c6.a_2 typeSerial0) {
        B5.h_2.e("typeSerial0", typeSerial0);
        return new HitResponseSerializer(typeSerial0);
    }
}
