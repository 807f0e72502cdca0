package c6;

/** Stands in for kotlinx.serialization.PolymorphicSerializer: the base class whose subclasses it serializes. */
public class d {
    public final kotlin.reflect.KClass a_3;

    public d(kotlin.reflect.KClass baseClass) {
        this.a_3 = baseClass;
    }
}
