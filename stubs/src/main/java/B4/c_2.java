// Stands in for ktor's ContentNegotiation configuration (obfuscated name): the registered converters.
package B4;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final List<b_2> b = new ArrayList<>();

    /** The converter registered for a media type, or null. */
    public X4.j_2 converterFor(J4.f_2 contentType) {
        for (b_2 registration : b) {
            if (registration.matcher.a(contentType)) return registration.converter;
        }
        return null;
    }
}
