package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** Sex of an animal; written by GenderCodec. */
@c6.f_2
public enum Gender {
    MALE, FEMALE;

    public static final CountSerializerProvider Companion = new CountSerializerProvider();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Category.GENDER);
}
