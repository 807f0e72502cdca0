/*
 * Compares two enum values given as their numbers by plain equality.
 */
package util;

/** Enum values passed as their numbers. */
public final class EnumUtils {
    public static boolean matches(int value, int other) {
        return value == other;
    }
}
