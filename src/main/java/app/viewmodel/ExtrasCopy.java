package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class ExtrasCopy extends ExtrasMap {
    /**
     * 直接复制指定的“extras”映射的内容。
     */
    public ExtrasCopy(ExtrasMap initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Null fails before any entries are copied into this map.
        map.putAll(initialExtras.map);
    }
}
