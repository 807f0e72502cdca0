package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for androidx's ViewModelStore: its view models by key, in a. */
public class ViewModelStore {
    public final Map<String, N_2> a = new LinkedHashMap<>();
}
