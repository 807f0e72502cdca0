package app.text;

import checks.Preconditions;

public final class StringGuard {

    /**
     * Only checks that string is non-null through Preconditions; nothing is stored.
     */
    public StringGuard(String string) {
        Preconditions.checkNotNull("string", string);
    }

    public StringGuard() {
    }
}
