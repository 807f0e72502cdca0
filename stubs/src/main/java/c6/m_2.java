package c6;

/** Stands in for kotlinx.serialization.UnknownFieldException: a serializer met an element index it does not know. */
public class m_2 extends IllegalArgumentException {
    public m_2(int index) {
        super("An unknown field for index " + index);
    }
}
