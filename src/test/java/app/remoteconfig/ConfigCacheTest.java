/*
 * Checks that a config written through the cache on its executor can be read back both from the
 * same cache and from a second cache over the same storage file, the second read showing that the
 * write reached the file.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigCacheTest {
    @Test
    public void putConfigIsReadBackFromCacheAndFile() throws Exception {
        // A single worker thread runs the write and then its continuation in order, and the same
        // executor is handed to the cache.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ConfigStorage storage = new ConfigStorage(RuntimeEnvironment.getApplication(), "activate.json");
        ConfigCache cache = ConfigCache.getInstance(executor, storage);
        StoredConfig config = new StoredConfig("{\"greeting\":\"Servus\"}");

        Task put = Tasks.call(executor, new WriteCallable(cache, 0, config))
                .onSuccessTask(executor, new ConfigFetchContinuation(cache, config));

        assertSame(config, ConfigCache.awaitTask(put, TimeUnit.SECONDS));
        // The first cache returns the very instance that was written, not a copy read back from
        // the file.
        assertSame(config, cache.readFromStorage());
        assertEquals("{\"greeting\":\"Servus\"}", new ConfigCache(executor, storage).readFromStorage().contents);
        executor.shutdown();
    }
}
