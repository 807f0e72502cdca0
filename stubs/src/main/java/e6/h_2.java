package e6;

/** Stands in for kotlinx.serialization's SerialDescriptorImpl, the result of buildSerialDescriptor (a.a_2.d). */
public final class h_2 extends g6.d0_2 {
    public final c_2 kind;
    /** Descriptors of the type parameters. */
    public final g[] k;

    public h_2(String serialName, c_2 kind, g[] typeParameters) {
        super(serialName, null, 0);
        this.kind = kind;
        this.k = typeParameters;
    }

    @Override
    public int hashCode() {
        return g6.b0_2.e(this, k);
    }
}
