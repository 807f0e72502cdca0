package app.text;

import intrinsics.Checks;

public final class StringGuard {

    /**
     * Only checks that string is non-null through Checks; nothing is stored.
     */
    public StringGuard(String string) {
        Checks.checkNotNullParameter("string", string);
    }

    public StringGuard() {
    }
}
