package text;

/** Stands in for kotlin.text.StringsKt.replace(String, String, String). */
public class StringReplacing {
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
