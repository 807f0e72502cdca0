// Stands in for ktor's ContentType.Application (obfuscated name).
package J4;

public final class d {
    public static final f_2 a = new f_2("application/json");
}
