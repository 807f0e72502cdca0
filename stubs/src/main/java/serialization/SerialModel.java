package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands in for kotlinx.serialization.Serializable (readable name of c6.f_2). */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerialModel {
}
