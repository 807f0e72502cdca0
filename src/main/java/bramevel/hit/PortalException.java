/*
 * Unchecked; HitSession throws it for a refused login or an unset portal address.
 */
package bramevel.hit;

/** The portal refused a call, e.g. for a wrong login. */
public class PortalException extends RuntimeException {
    public PortalException(String message) {
        super(message);
    }
}
