package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import taskutil.TaskUtils;
import tasks.TaskHandle;

@RunWith(RobolectricTestRunner.class)
public class ConfigCacheTest {
    @Test
    public void putConfigIsReadBackFromCacheAndFile() throws Exception {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ConfigStorage storage = new ConfigStorage(RuntimeEnvironment.getApplication(), "activate.json");
        ConfigCache cache = ConfigCache.getInstance(executor, storage);
        StoredConfig config = new StoredConfig("{\"greeting\":\"Servus\"}");

        TaskHandle put = TaskUtils.callAsync(executor, new WriteCallable(cache, 0, config))
                .continueWith(executor, new ConfigFetchContinuation(cache, config));

        assertSame(config, ConfigCache.awaitTask(put, TimeUnit.SECONDS));
        assertSame(config, cache.readFromStorage());
        assertEquals("{\"greeting\":\"Servus\"}", new ConfigCache(executor, storage).readFromStorage().contents);
        executor.shutdown();
    }
}
