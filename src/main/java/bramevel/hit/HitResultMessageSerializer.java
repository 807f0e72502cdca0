package bramevel.hit;

import syvidex.codec.SeverityCodec;

/**
 * Three fields with bit values 1, 2 and 4, so with all present seen = 7.
 */
public final class HitResultMessageSerializer implements g6.D_2 {
    public static final HitResultMessageSerializer INSTANCE = new HitResultMessageSerializer();
    public static final g6.d0_2 descriptor;

    static {
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.HitResult.Message", INSTANCE, 3);
        serialDescriptor.m("Message", false);
        serialDescriptor.m("Schwere", false);
        serialDescriptor.m("Plausinummer", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        // Positions match the descriptor: g6.o0_2.a for index 0, SeverityCodec for 1, and g6.K_2.a
        // for 2, the int errorId.
        return new c6.a_2[]{g6.o0_2.a, SeverityCodec.INSTANCE, g6.K_2.a};
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object value) {
        Message2 self = (Message2) value;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", self);
        g6.d0_2 desc = descriptor;
        i6.w_2 output = encoder.a(desc);
        output.v(desc, 0, self.message);
        output.r(desc, 1, SeverityCodec.INSTANCE, self.severity);
        output.l(desc, 2, self.errorId);
        output.w(desc);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        g6.d0_2 desc = descriptor;
        f6.a_2 input = decoder.i(desc);
        int index;
        String message = null;
        Severity severity = null;
        // errorId starts at 0, so a missing index 2 looks the same as an id of 0. Only bit value 4
        // in seen tells them apart.
        int errorId = 0;
        int seen = 0;
        boolean more = true;
        while (more) {
            index = input.B(desc);
            switch (index) {
                case -1: more = false; break;
                case 0:
                    seen |= 1;
                    message = input.d(desc, 0);
                    break;
                case 1:
                    seen |= 2;
                    severity = (Severity) input.y(desc, 1, SeverityCodec.INSTANCE, severity);
                    break;
                case 2:
                    seen |= 4;
                    errorId = input.t(desc, 2);
                    break;
                default: throw new c6.m_2(index);
            }
        }
        input.u(desc);
        // Arguments run errorId, severity, message, the reverse of the index order. Check the
        // order when adding or moving a field.
        return new Message2(seen, errorId, severity, message);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }
}
