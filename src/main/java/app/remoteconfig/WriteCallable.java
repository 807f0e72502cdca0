/*
 * Callable that performs one blocking write chosen by kind and returns null. Kind 0 replaces a
 * ConfigCache's storage file with the config's contents, and any other kind hands a list to a
 * MetaDataStore under the key held in the shared state. An IOException from the file write
 * propagates to the caller.
 */
package app.remoteconfig;

import android.content.Context;

import com.google.firebase.crashlytics.internal.metadata.MetaDataStore;

import holders.SharedState;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Kind 0 writes a config to its storage file; other kinds write a session's rollouts list to a metadata store.
 */
public final class WriteCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public WriteCallable(Object owner, int kind, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0: {
                ConfigCache configCache = (ConfigCache) this.owner;
                ConfigStorage storage = configCache.storage;
                StoredConfig configContainer = (StoredConfig) this.value;
                // Writes under the storage lock. MODE_PRIVATE replaces the whole file rather than
                // appending to it.
                synchronized (storage) {
                    FileOutputStream fileOutputStream = storage.context.openFileOutput(storage.fileName, Context.MODE_PRIVATE);
                    try {
                        // The contents are written in a single call, as their toString() text
                        // encoded in UTF-8.
                        fileOutputStream.write(configContainer.contents.toString().getBytes("UTF-8"));
                        fileOutputStream.close();
                        // The break runs after the stream has closed, leaves the switch without
                        // reaching the default case, and leads to the return of null.
                        break;
                    } catch (Throwable th) {
                        // The stream is closed on failure too, before the exception is rethrown.
                        fileOutputStream.close();
                        throw th;
                    }
                }
            }
            default: {
                SharedState state = (SharedState) this.owner;
                ((MetaDataStore) state.target).writeRolloutState((String) state.subject, (List) this.value);
                break;
            }
        }
        return null;
    }
}
