package app.remoteconfig;

import com.google.android.gms.internal.ads.A_2;
import com.google.android.gms.internal.ads.XI;
import com.google.android.gms.internal.ads.bH;
import com.google.android.gms.internal.ads.gH;
import com.google.android.gms.internal.ads.hw;

import events.ListenerEvent;

import holders.SharedState;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ScheduledExecutorService;

/**
 * One Runnable serves two jobs chosen by kind: 0 starts a config fetch attempt, and any other
 * value records a ListenerEvent.
 */
public final class ScheduledTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int retries;
    public final long timestamp;

    public ScheduledTask(Object target, int retries, long timestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.retries = retries;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SharedState owner = (SharedState) this.target;
                int retries = this.retries;
                long timestamp = this.timestamp;
                // The owner's lock is held while both tasks are created and chained, so no other
                // work on this owner interleaves.
                synchronized (owner) {
                    // With retries 3, attempt is 2 and fetch gets 1. With retries 1, attempt is 0
                    // and fetch gets 3.
                    int attempt = retries - 1;
                    Task fetchNowTask = ((ConfigFetcher) owner.subject).fetch(3 - attempt);
                    Task cacheTask = ((ConfigCache) owner.cache).get();
                    // The continuation runs on the owner's scheduler and gets both tasks plus the
                    // decremented attempt.
                    Tasks.whenAllComplete(fetchNowTask, cacheTask).continueWithTask((ScheduledExecutorService) owner.scheduler, new FetchRetryCallback(owner, fetchNowTask, cacheTask, timestamp, attempt));
                }
                break;
            }
            default: {
                A_2 source = (A_2) this.target;
                source.getClass();
                int apiLevel = hw.a;
                gH collector = source.b.v.p;
                bH eventTime = collector.i((XI) collector.y.z);
                // Here retries and timestamp are reused as the event's fields.
                ListenerEvent event = new ListenerEvent(eventTime, this.retries, this.timestamp);
                collector.h(eventTime, 1018, event);
                break;
            }
        }
    }
}
