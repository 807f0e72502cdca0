package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/** Sex of an animal; written by GenderCodec. */
@Serializable
public enum Gender {
    MALE, FEMALE;

    public static final CountSerializerProvider Companion = new CountSerializerProvider();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Category.GENDER);
}
