package l;

/** Stands in for R8-outlined helpers under short names (helpers.ObjectHelpers). */
public class d1_2 extends helpers.ObjectHelpers {
    public static int c(int accumulated, int multiplier, String text) { return mixHash(accumulated, multiplier, text); }

    public static String g(StringBuilder builder, int value, String tail) { return finishString(builder, value, tail); }

    public static String i(StringBuilder builder, String value, String tail) { return builder.append(value).append(tail).toString(); }
}
