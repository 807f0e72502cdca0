// Stands in for kotlin.Unit (obfuscated name): what a configuration block gives back.
package n5;

public final class v_2 {
    public static final v_2 a = new v_2();
}
