package f6;

import serialization.ValueSerializer;

/** Stands in for kotlinx.serialization.encoding.CompositeDecoder: reads the elements of a structure. */
public interface a_2 {
    /** Index of the next element read, -1 at the end. */
    int B(e6.g descriptor);

    long r(e6.g descriptor, int index);

    String d(e6.g descriptor, int index);

    int t(e6.g descriptor, int index);

    float h(e6.g descriptor, int index);

    Object y(e6.g descriptor, int index, ValueSerializer serializer, Object previous);

    /** Like y, but a null value reads as null. */
    Object j(e6.g descriptor, int index, ValueSerializer serializer, Object previous);

    void u(e6.g descriptor);
}
