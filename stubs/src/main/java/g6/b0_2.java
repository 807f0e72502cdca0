package g6;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stands in for kotlinx.serialization's plugin helpers: missing-field check, empty serializer array, descriptor hash. */
public class b0_2 {
    public static final c6.a_2[] b = new c6.a_2[0];

    /** Always throws: names the elements of goldenMask that seen lacks. */
    public static void h(int seen, int goldenMask, e6.g descriptor) {
        d0_2 d = (d0_2) descriptor;
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < d.names.size(); i++) {
            if ((goldenMask & ~seen & (1 << i)) != 0) {
                missing.add(d.names.get(i));
            }
        }
        throw new IllegalArgumentException("Fields " + missing + " are required for type with serial name '" + d.a + "', but they were missing");
    }

    /** Hash of a built descriptor from its name, type parameters, element names and kind. */
    public static int e(e6.h_2 descriptor, Object typeParameters) {
        int result = descriptor.a.hashCode() * 31 + Arrays.hashCode((Object[]) typeParameters);
        return (result * 31 + descriptor.names.hashCode()) * 31 + descriptor.kind.hashCode();
    }
}
