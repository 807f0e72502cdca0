package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for androidx's ViewModelStore: its view models by key, in map. */
public class ViewModelStore {
    /**
     * A bare map, whereas androidx's store clears a model when put replaces it or clear() drops
     * it.
     */
    public final Map<String, ViewModel> map = new LinkedHashMap<>();
}
