package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import events.ListenerEvent;

/** Stands in for ExoPlayer's AnalyticsCollector: stamps events with the time and period and sends them to its listeners. */
public final class gH {
    public interface Listener {
        void onEvent(bH eventTime, int flag, ListenerEvent event);
    }

    /** The media period queue; z is the period now playing (XI). */
    public static final class Queue {
        public Object z;
    }

    public final Queue y = new Queue();
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public bH i(XI period) {
        return new bH(SystemClock.elapsedRealtime(), period);
    }

    public void h(bH eventTime, int flag, ListenerEvent event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTime, flag, event);
        }
    }
}
