package bramevel.hit;

/**
 * Generic serializer. The element serializer is supplied per instance, so the descriptor is built
 * per instance too rather than kept as a shared static.
 */
public final class HitResponseSerializer implements g6.D_2 {
    public final g6.d0_2 descriptor;
    public final c6.a_2 typeSerial0Serializer;

    public HitResponseSerializer(c6.a_2 typeSerial0) {
        B5.h_2.e("typeSerial0", typeSerial0);
        // Name and single field must stay in step with HitResponse's static descriptor, which the
        // HitResponse constructor reports against on failure.
        g6.d0_2 descriptor = new g6.d0_2("at.mkw.bramevel.HitResponse", this, 1);
        descriptor.m("daten", false);
        this.descriptor = descriptor;
        this.typeSerial0Serializer = typeSerial0;
    }

    @Override
    public final c6.a_2[] a() {
        return new c6.a_2[]{typeSerial0Serializer};
    }

    @Override
    public final c6.a_2[] b() {
        return new c6.a_2[]{typeSerial0Serializer};
    }

    @Override
    public final void c(i6.w_2 encoder, Object value) {
        HitResponse self = (HitResponse) value;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", self);
        g6.d0_2 desc = descriptor;
        i6.w_2 output = encoder.a(desc);
        output.r(desc, 0, typeSerial0Serializer, self.data);
        output.w(desc);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        g6.d0_2 desc = descriptor;
        f6.a_2 input = decoder.i(desc);
        int index;
        Object data = null;
        int seen = 0;
        boolean more = true;
        while (more) {
            index = input.B(desc);
            switch (index) {
                // -1 ends the loop. Any index other than 0 throws c6.m_2 carrying that index.
                case -1: more = false; break;
                case 0:
                    seen |= 1;
                    // A repeated index 0 calls y again with the value read so far. seen stays 1.
                    data = input.y(desc, 0, typeSerial0Serializer, data);
                    break;
                default: throw new c6.m_2(index);
            }
        }
        input.u(desc);
        // seen is 1 if index 0 was read at least once, otherwise 0, which the HitResponse
        // constructor rejects.
        return new HitResponse(seen, data);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }
}
