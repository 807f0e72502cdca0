/*
 * A PortalException whose message is detail's string form, or "null" when detail is null.
 */
package bramevel.hit;

/** The farm has no farm type that the app serves. */
public class NoMatchException extends PortalException {
    public NoMatchException(Object detail) {
        super(String.valueOf(detail));
    }
}
