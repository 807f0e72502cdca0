package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class ExtrasCopy extends ExtrasMap {
    /**
     * Copies the entries of the given extras.
     */
    public ExtrasCopy(ExtrasMap initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Null fails before any entries are copied into this map.
        map.putAll(initialExtras.map);
    }
}
