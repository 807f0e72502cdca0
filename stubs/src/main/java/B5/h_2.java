package B5;

/** Stands in for kotlin.jvm.internal.Intrinsics under short names: a is areEqual, e checkNotNullParameter. */
public class h_2 extends intrinsics.Checks {
    public static boolean a(Object first, Object second) { return areEqual(first, second); }

    public static void e(String name, Object value) { checkNotNullParameter(name, value); }
}
