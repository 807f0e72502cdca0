package syvidex.codec;

import bramevel.hit.ReportingReason;

import g6.h0_2;

import i6.w_2;

/** Serializer for ReportingReason, written as an integer code (its position, a guess); unknown codes throw. */
public final class ReportingReasonCodec implements c6.a_2 {

    /** Singleton instance. */
    public static final ReportingReasonCodec INSTANCE = new ReportingReasonCodec();

    @Override
    public final e6.g e() { return DESCRIPTOR; }

    @Override
    public final void c(w_2 encoder, Object o) {
        ReportingReason value = (ReportingReason) o;
        int code = 0;
        switch (value) {
            case OTHER: code = 0; break;
            case PLAUSIBILITY: code = 1; break;
            case REQUIRED_REPORT: code = 2; break;
        }
        encoder.k(code);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        int code = decoder.m();
        switch (code) {
            case 0: return ReportingReason.OTHER;
            case 1: return ReportingReason.PLAUSIBILITY;
            case 2: return ReportingReason.REQUIRED_REPORT;
            default: throw new IllegalArgumentException("Unknown reporting reason");
        }
    }

    /** Primitive descriptor named "ReportingReason". */
    public static final h0_2 DESCRIPTOR =
        a.a_2.a("ReportingReason", e6.e_2.m);
}
