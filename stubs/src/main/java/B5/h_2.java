package B5;

/** Stands in for kotlin.jvm.internal.Intrinsics under short names, name first: a is areEqual, e checkNotNullParameter. */
public class h_2 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void e(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
