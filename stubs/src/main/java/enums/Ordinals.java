package enums;

/** Stands in for an enum's ordinal read (Enum.ordinal()). */
public class Ordinals {
    public static int of(Enum<?> value) {
        return value.ordinal();
    }
}
