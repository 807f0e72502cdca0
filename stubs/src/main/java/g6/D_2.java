package g6;

import serialization.ValueSerializer;

/** Stands in for kotlinx.serialization's GeneratedSerializer: a class serializer that names its elements' serializers. */
public interface D_2 extends c6.a_2 {
    /** Serializers of the elements, by index. */
    ValueSerializer[] a();

    /** Serializers of the type parameters. */
    ValueSerializer[] b();
}
