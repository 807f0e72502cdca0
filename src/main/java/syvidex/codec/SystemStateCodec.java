package syvidex.codec;

import bramevel.hit.SystemState;

import g6.h0_2;

import i6.w_2;

/** Serializer for SystemState, written as an integer code (its position, a guess); unknown codes throw. */
public final class SystemStateCodec implements c6.a_2 {

    /** Singleton instance. */
    public static final SystemStateCodec INSTANCE = new SystemStateCodec();

    @Override
    public final e6.g e() { return DESCRIPTOR; }

    @Override
    public final void c(w_2 encoder, Object o) {
        SystemState value = (SystemState) o;
        int code = 0;
        switch (value) {
            case OPEN: code = 0; break;
            case DONE: code = 1; break;
            case CANCELLED: code = 2; break;
        }
        encoder.k(code);
    }

    @Override
    public final Object d(f6.b_2 decoder) {
        int code = decoder.m();
        switch (code) {
            case 0: return SystemState.OPEN;
            case 1: return SystemState.DONE;
            case 2: return SystemState.CANCELLED;
            default: throw new IllegalArgumentException("Unknown system state");
        }
    }

    /** Primitive descriptor named "SystemState". */
    public static final h0_2 DESCRIPTOR =
        a.a_2.a("SystemState", e6.e_2.m);
}
