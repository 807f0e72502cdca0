/*
 * Base checked exception that stores an exception and reports it through getCause instead of the
 * superclass cause.
 */
package bramevel.hit;

public class WrappedException extends Exception {

    public final Throwable wrapped;

    public WrappedException(Exception exception) {
        this.wrapped = exception;
    }

    @Override
    public final Throwable getCause() {
        return this.wrapped;
    }
}
