package g6;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor: element names, JsonNames aliases, nullability. */
public class d0_2 implements descriptors.Descriptor {
    public final String a;
    private final D_2 generator;
    public final List<String> names = new ArrayList<>();
    private final Map<String, Integer> indices = new HashMap<>();

    public d0_2(String serialName, D_2 generator, int elementCount) {
        this.a = serialName;
        this.generator = generator;
    }

    /** Adds the next element; no element of this app is optional. */
    public final void m(String name, boolean optional) {
        indices.put(name, names.size());
        names.add(name);
    }

    /** Index of the element read under key (its name or a JsonNames alias), -1 if none. */
    public final int index(String key) {
        Integer index = indices.get(key);
        return index == null ? -1 : index;
    }

    /** Whether the element's serializer takes null (o3.l0_2.p). */
    public final boolean isNullable(int index) {
        return generator != null && generator.a()[index] instanceof o3.l0_2.Nullable;
    }

    public final void addElement(String name, boolean optional) {
        m(name, optional);
    }

    /** Annotates the element added last; a JsonNames annotation adds its alternative keys. */
    public final void pushAnnotation(Annotation annotation) {
        if (annotation instanceof json.AlternativeJsonNames) {
            for (String name : ((json.AlternativeJsonNames) annotation).names()) {
                indices.put(name, names.size() - 1);
            }
        }
    }

    @Override
    public String toString() {
        return a + names;
    }
}
