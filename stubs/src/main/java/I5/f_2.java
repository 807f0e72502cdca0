package I5;

/** Stands in for kotlin.text.StringsKt under short names (text.StringRanges). */
public class f_2 extends text.StringRanges {
    public static String D0(String text, F5.f_2 range) { return substring(text, range); }
}
