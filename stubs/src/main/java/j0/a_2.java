// Stands in for an R8-outlined string helper (obfuscated name): starts a StringBuilder from five parts.
package j0;

public final class a_2 {
    public static StringBuilder r(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
