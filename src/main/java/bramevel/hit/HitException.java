/*
 * A checked exception that carries a list of errors in its errors field.
 */
package bramevel.hit;

import java.util.List;

public final class HitException extends Exception {
    public final List errors;

    public HitException(List list) {
        this.errors = list;
    }
}
