package json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands in for kotlinx.serialization.json.JsonNames: further keys an element is read under. */
@Retention(RetentionPolicy.RUNTIME)
public @interface AlternativeJsonNames {
    String[] names();
}
