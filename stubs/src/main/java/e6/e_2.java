package e6;

/** Stands in for kotlinx.serialization.descriptors.PrimitiveKind: m is INT, p is STRING. */
public final class e_2 extends c_2 {
    public static final e_2 m = new e_2("INT");
    public static final e_2 p = new e_2("STRING");

    public e_2(String name) {
        super(name);
    }
}
