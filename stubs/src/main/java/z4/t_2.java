// Stands in for a value holder of a library (obfuscated name) whose value a lambda hands on.
package z4;

public class t_2 {
    public Object c;
}
