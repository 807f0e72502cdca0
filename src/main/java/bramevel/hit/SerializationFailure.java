/*
 * Marks a serialization error and keeps the underlying exception as its cause.
 */
package bramevel.hit;

public final class SerializationFailure extends WrappedException {
    public SerializationFailure(Exception exception) {
        super(exception);
    }
}
