package serialization;

/** Stands in for kotlinx.serialization.UnknownFieldException (readable name of c6.m_2). */
public class UnknownElementException extends c6.m_2 {
    public UnknownElementException(int index) {
        super(index);
    }
}
