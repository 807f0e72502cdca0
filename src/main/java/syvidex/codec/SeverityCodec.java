package syvidex.codec;

import bramevel.hit.Severity;

import g6.h0_2;

import i6.w_2;

/** Serializer for Severity, written as an integer code (its position, a guess); unknown codes throw. */
public final class SeverityCodec implements c6.a_2 {

    /** Singleton instance. */
    public static final SeverityCodec INSTANCE = new SeverityCodec();

    @Override
    public final e6.g e() { return DESCRIPTOR; }

    @Override
    public final void c(w_2 encoder, Object o) {
        Severity value = (Severity) o;
        int code = 0;
        switch (value) {
            case OK: code = 0; break;
            case INFO: code = 1; break;
            case WARNING: code = 2; break;
            case ERROR: code = 3; break;
            case FATAL: code = 4; break;
        }
        encoder.k(code);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        int code = decoder.m();
        switch (code) {
            case 0: return Severity.OK;
            case 1: return Severity.INFO;
            case 2: return Severity.WARNING;
            case 3: return Severity.ERROR;
            case 4: return Severity.FATAL;
            default: throw new IllegalArgumentException("Unknown severity");
        }
    }

    /** Primitive descriptor named "Severity". */
    public static final h0_2 DESCRIPTOR =
        a.a_2.a("Severity", e6.e_2.m);
}
