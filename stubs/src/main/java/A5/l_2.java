package A5;

/** Stands in for kotlin.jvm.functions.Function1 with invoke named e. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object e(Object argument);

    @Override
    default Object invoke(Object argument) {
        return e(argument);
    }
}
