/*
 * Wraps a stored config's contents as an untyped Object; ConfigStorage.read fills it with a
 * String.
 */
package app.remoteconfig;

/** A config as stored: its contents are written and read back as text. */
public final class StoredConfig {
    public final Object contents;

    public StoredConfig(Object contents) {
        this.contents = contents;
    }
}
