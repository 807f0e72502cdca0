package intrinsics;

/** Stands in for kotlin.jvm.internal.Lambda: a function object of the given arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
