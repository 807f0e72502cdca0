package text;

/** Stands in for kotlin.text.StringsKt.substring(String, IntRange). */
public class StringRanges {
    public static String substring(String text, F5.f_2 range) {
        return text.substring(range.first, range.last + 1);
    }
}
