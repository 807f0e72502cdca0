package g6;

/** Stands in for kotlinx.serialization's PrimitiveSerialDescriptor: a named descriptor of one primitive kind. */
public final class h0_2 implements e6.g {
    public final String name;
    public final e6.e_2 kind;

    public h0_2(String name, e6.e_2 kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name + "(" + kind + ")";
    }
}
