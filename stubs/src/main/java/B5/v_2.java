package B5;

/** Stands in for an R8-merged lambda; kind 9 is PolymorphicSerializer's descriptor builder (elements type and value). */
public final class v_2 extends intrinsics.LambdaBase implements A5.l_2 {
    public final int kind;
    public final Object value;

    public v_2(int kind, Object value) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object e(Object builder) {
        g6.d0_2 descriptor = (g6.d0_2) builder;
        descriptor.m("type", false);
        descriptor.m("value", false);
        return kotlin.Unit.INSTANCE;
    }
}
