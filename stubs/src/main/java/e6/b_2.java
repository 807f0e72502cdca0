package e6;

/** Stands in for kotlinx.serialization's context-aware descriptor (withContext): a descriptor bound to the class it serves. */
public final class b_2 implements g {
    public final g original;
    public final kotlin.reflect.KClass kClass;

    public b_2(g original, kotlin.reflect.KClass kClass) {
        this.original = original;
        this.kClass = kClass;
    }
}
