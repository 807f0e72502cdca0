package e6;

/** Stands in for kotlinx.serialization.descriptors.SerialKind; h is PolymorphicKind.OPEN. */
public class c_2 {
    public static final c_2 h = new c_2("OPEN");
    public final String name;

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
