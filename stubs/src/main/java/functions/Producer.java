package functions;

/** Stands in for kotlin.jvm.functions.Function0 with invoke named produce. */
public interface Producer extends kotlin.jvm.functions.Function0<Object> {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
