package strings;

/** Stands in for an R8-outlined string concatenation. */
public class StringUtils {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
