/*
 * Holds two static int arrays, of eleven values and one value, in an abstract class without
 * instance members.
 */
package bramevel.hit;

public abstract class ResourceIds {
    public static final int[] attrIds = {2130903249, 2130903554, 2130903555, 2130903556, 2130903557, 2130903962, 2130903963, 2130903964, 2130904127, 2130904140, 2130904181};
    public static final int[] attrIdsExtra = {2130903995};
}
