package app.text;

import kotlin.jvm.internal.Intrinsics;

public final class StringGuard {

    /**
     * Only checks that string is non-null through Checks; nothing is stored.
     */
    public StringGuard(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
    }

    public StringGuard() {
    }
}
