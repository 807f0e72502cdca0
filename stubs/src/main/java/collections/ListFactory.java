package collections;

import java.util.Arrays;
import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt.listOf(vararg). */
public class ListFactory {
    public static List fromArray(Object[] elements) {
        return Arrays.asList(elements);
    }
}
