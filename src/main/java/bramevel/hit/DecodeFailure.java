/*
 * Marks a decode error and keeps the underlying exception as its cause through WrappedException.
 */
package bramevel.hit;

public final class DecodeFailure extends WrappedException {
    public DecodeFailure(Exception exception) {
        super(exception);
    }
}
