package bramevel.hit;

import java.util.List;
import syvidex.codec.SeverityCodec;

/**
 * Two fields. Index 0 sets bit value 1 and index 1 sets bit value 2, so with both present seen =
 * 3.
 */
public final class HitResultSerializer implements g6.D_2 {
    public static final HitResultSerializer INSTANCE = new HitResultSerializer();
    public static final g6.d0_2 descriptor;

    static {
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.HitResult", INSTANCE, 2);
        serialDescriptor.m("MaxSchwere", false);
        serialDescriptor.m("Fehlerliste", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        // Index 0 uses SeverityCodec directly, and index 1 comes from HitResult.childSerializers.
        // This array's order must match the descriptor's field order.
        c6.a_2 messagesSerializer = HitResult.childSerializers[1];
        return new c6.a_2[]{SeverityCodec.INSTANCE, messagesSerializer};
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object value) {
        HitResult self = (HitResult) value;
        B5.h_2.e("encoder", encoder);
        B5.h_2.e("value", self);
        g6.d0_2 desc = descriptor;
        i6.w_2 output = encoder.a(desc);
        HitResultCompanion companion = HitResult.Companion;
        output.r(desc, 0, SeverityCodec.INSTANCE, self.maxSeverity);
        // maxSeverity is written before messages, matching indices 0 and 1.
        output.r(desc, 1, HitResult.childSerializers[1], self.messages);
        output.w(desc);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        B5.h_2.e("decoder", decoder);
        g6.d0_2 desc = descriptor;
        f6.a_2 input = decoder.i(desc);
        int index;
        Severity maxSeverity = null;
        List messages = null;
        int seen = 0;
        boolean more = true;
        while (more) {
            index = input.B(desc);
            switch (index) {
                case -1: more = false; break;
                case 0:
                    seen |= 1;
                    maxSeverity = (Severity) input.y(desc, 0, SeverityCodec.INSTANCE, maxSeverity);
                    break;
                case 1:
                    // Bit value 2, not 1. Reusing 1 here would make a missing index 0 look
                    // present.
                    seen |= 2;
                    messages = (List) input.y(desc, 1, HitResult.childSerializers[1], messages);
                    break;
                default: throw new c6.m_2(index);
            }
        }
        input.u(desc);
        // The mask is passed on unchecked, and a field that never arrived stays null.
        return new HitResult(seen, maxSeverity, messages);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }
}
