package bramevel.hit;

import syvidex.codec.LocalDateCodec;
import syvidex.codec.ReportingReasonCodec;
import syvidex.codec.SeverityCodec;
import syvidex.codec.SystemStateCodec;

/**
 * serializer for HitMessage with seven elements; only BNR15_X at index 2 is written with p and
 * read with j, while type and message at 0 and 4 are plain strings written with v and read with d
 */
public final class HitMessageSerializer implements g6.D_2 {

    public static final HitMessageSerializer INSTANCE;
    public static final g6.d0_2 descriptor;

    static {
        final HitMessageSerializer instance = new HitMessageSerializer();
        INSTANCE = instance;
        g6.d0_2 serialDescriptor = new g6.d0_2("at.mkw.bramevel.HitMessage", instance, 7);
        serialDescriptor.m("BEW_MELD", false);
        serialDescriptor.m("BEWGE_DAT", false);
        serialDescriptor.m("BNR15_X", false);
        serialDescriptor.m("SCHWERE", false);
        serialDescriptor.m("FEHLERTEXT", false);
        serialDescriptor.m("ANZEI_GRND", false);
        serialDescriptor.m("SYS_STAT", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c6.a_2[] a() {
        // one string serializer object serves indices 0 and 4 and is passed to o3.l0_2.p for index
        // 2; entry order must follow the names in the static block
        final g6.o0_2 stringSerializerVar = g6.o0_2.a;
        final c6.a_2 nullStringSerializerVar = o3.l0_2.p(stringSerializerVar);
        return new c6.a_2[] { stringSerializerVar, LocalDateCodec.INSTANCE, nullStringSerializerVar, SeverityCodec.INSTANCE, stringSerializerVar, ReportingReasonCodec.INSTANCE, SystemStateCodec.INSTANCE };
    }

    @Override
    public final c6.a_2[] b() {
        return g6.b0_2.b;
    }

    @Override
    public final void c(i6.w_2 encoder, Object obj) {
        final HitMessage hitMessage = (HitMessage) obj;
        g6.d0_2 where = descriptor;
        i6.w_2 output = encoder.a(where);
        // elements are written in index order 0 to 6, then the structure is closed with w
        output.v(where, 0, hitMessage.type);
        output.r(where, 1, LocalDateCodec.INSTANCE, hitMessage.date);
        output.p(where, 2, g6.o0_2.a, hitMessage.farm);
        output.r(where, 3, SeverityCodec.INSTANCE, hitMessage.severity);
        output.v(where, 4, hitMessage.message);
        output.r(where, 5, ReportingReasonCodec.INSTANCE, hitMessage.reportingReason);
        output.r(where, 6, SystemStateCodec.INSTANCE, hitMessage.systemState);
        output.w(where);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        g6.d0_2 where = descriptor;
        f6.a_2 input = decoder.i(where);
        int reading = 1;
        Severity severity = null;
        String farm = null;
        // bit n is set once element n has been read
        int seen = 0;
        String type = null;
        String message = null;
        ReportingReason reportingReason = null;
        SystemState systemState = null;
        V5.h_2 date = null;
        // elements are taken in whatever order B returns them until -1; any index outside 0 to 6
        // throws c6.m_2
        while (reading != 0) {
            int index = input.B(where);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    type = input.d(where, 0);
                    seen = seen | 1;
                    break;
                case 1:
                    LocalDateCodec localDateCodecObj = LocalDateCodec.INSTANCE;
                    date = (V5.h_2) input.y(where, 1, localDateCodecObj, date);
                    seen = seen | 2;
                    break;
                case 2:
                    c6.a_2 serString = g6.o0_2.a;
                    farm = (String) input.j(where, 2, serString, farm);
                    seen = seen | 4;
                    break;
                case 3:
                    SeverityCodec codecSevObj = SeverityCodec.INSTANCE;
                    severity = (Severity) input.y(where, 3, codecSevObj, severity);
                    seen = seen | 8;
                    break;

                case 4:
                    message = input.d(where, 4);
                    seen = seen | 16;
                    break;
                case 5:
                    ReportingReasonCodec reasonCodecObj = ReportingReasonCodec.INSTANCE;
                    reportingReason = (ReportingReason) input.y(where, 5, reasonCodecObj, reportingReason);
                    seen = seen | 32;
                    break;
                case 6:
                    SystemStateCodec stateObj = SystemStateCodec.INSTANCE;
                    systemState = (SystemState) input.y(where, 6, stateObj, systemState);
                    seen = seen | 64;
                    break;
                default:
                    throw new c6.m_2(index);
            }
        }

        input.u(where);
        // with all seven elements read, seen is 127, bits 0 to 6; a missing element leaves its
        // local null
        return new HitMessage(seen, type, date, farm, severity, message, reportingReason, systemState);
    }

    @Override
    public final e6.g e() {
        return descriptor;
    }

}
