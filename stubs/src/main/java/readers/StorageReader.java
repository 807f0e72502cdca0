package readers;

import java.util.concurrent.Callable;

import app.remoteconfig.ConfigStorage;

/** Stands in for Remote Config's storageClient::read reference (kind 1): reads the stored config. */
public final class StorageReader implements Callable {
    private final ConfigStorage storage;

    public StorageReader(int kind, ConfigStorage storage) {
        this.storage = storage;
    }

    @Override
    public Object call() throws Exception {
        return storage.read();
    }
}
