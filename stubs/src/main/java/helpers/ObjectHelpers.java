package helpers;

/** Stands in for R8-outlined helpers of generated hashCode/toString code. */
public class ObjectHelpers {
    public static int mixHash(int accumulated, int multiplier, String text) {
        return (accumulated + text.hashCode()) * multiplier;
    }

    public static String finishString(StringBuilder builder, int value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
