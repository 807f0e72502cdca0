/*
 * Reads a config file back from the app's private storage, as UTF-8 text, under a name fixed at
 * construction.
 */
package app.remoteconfig;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The app-private file a config is kept in. WriteCallable writes it; read() gives it back, or null
 * when nothing was written yet.
 */
public final class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * synchronized keeps reads on one instance from overlapping.
     */
    public synchronized StoredConfig read() throws IOException {
        try (FileInputStream in = context.openFileInput(fileName)) {
            // The whole file is read and decoded as UTF-8.
            return new StoredConfig(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
