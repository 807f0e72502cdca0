/*
 * Builds display strings from substrings; both append helpers write into the caller's builder.
 */
package norvonex;

/** String slices shared by the country rules' displays. */
public final class Utils {
    /** Appends the separator and s[from, to). */
    public static void appendSlice(StringBuilder sb, String separator, String s, int from, int to) {
        sb.append(separator);
        sb.append(s.substring(from, to));
    }

    /**
     * Does what appendSlice does, then returns everything the builder holds, not just the new
     * slice.
     */
    public static String appendSliceAndBuild(StringBuilder sb, String separator, String s, int from, int to) {
        appendSlice(sb, separator, s, from, to);
        return sb.toString();
    }

    /** The last n characters of s. */
    public static String rightmost(String s, int n) {
        // n must be between 0 and s.length(), or substring throws StringIndexOutOfBoundsException.
        return s.substring(s.length() - n);
    }
}
