package c6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands in for kotlinx.serialization.Serializable: marks a class that has a serializer. */
@Retention(RetentionPolicy.RUNTIME)
public @interface f_2 {
}
