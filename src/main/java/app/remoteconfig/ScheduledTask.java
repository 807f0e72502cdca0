/*
 * Scheduled job that either starts one config fetch attempt together with a cache read, or reports
 * dropped video frames to an analytics collector. For kind 0 the target's shared state holds the
 * fetcher, the cache and the scheduler, and the retry callback gets both tasks once both have
 * ended.
 */
package app.remoteconfig;

import com.google.android.gms.internal.ads.AnalyticsCollector;
import com.google.android.gms.internal.ads.AnalyticsListener;
import com.google.android.gms.internal.ads.AnalyticsListener.EventTime;
import com.google.android.gms.internal.ads.ComponentListener;

import holders.SharedState;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ScheduledExecutorService;

/**
 * One Runnable serves two jobs chosen by kind: 0 starts a config fetch attempt, and any other
 * value sends a dropped-frames event.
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
                synchronized (owner) {
                    // attempt is one less than retries, and the fetch argument rises as it falls;
                    // for example, retries 3 gives attempt 2 and fetch(1), while retries 1 gives
                    // attempt 0 and fetch(3).
                    int attempt = retries - 1;
                    Task fetchNowTask = ((ConfigFetcher) owner.subject).fetch(3 - attempt);
                    Task cacheTask = ((ConfigCache) owner.cache).get();
                    // whenAllComplete ends once both tasks have ended, failed ones included, so
                    // the callback runs on the scheduler even when the fetch or the read failed.
                    Tasks.whenAllComplete(fetchNowTask, cacheTask).continueWithTask((ScheduledExecutorService) owner.scheduler, new FetchRetryCallback(owner, fetchNowTask, cacheTask, timestamp, attempt));
                }
                break;
            }
            default: {
                ComponentListener source = (ComponentListener) this.target;
                source.getClass();
                AnalyticsCollector collector = source.player.internals.analyticsCollector;
                // The event is stamped with the currently playing media period, and the retries
                // and timestamp fields are passed as the listener's two value arguments.
                EventTime eventTime = collector.generateEventTime(collector.mediaPeriodQueueTracker.playingMediaPeriod);
                collector.sendEvent(eventTime, AnalyticsListener.EVENT_DROPPED_VIDEO_FRAMES, listener -> listener.onDroppedVideoFrames(eventTime, this.retries, this.timestamp));
                break;
            }
        }
    }
}
