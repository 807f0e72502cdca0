package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's component listener (as bundled in play-services-ads): its player, the player's internals and their analytics collector. */
public final class ComponentListener {
    public static final class Player {
        public Internals internals;
    }

    public static final class Internals {
        public AnalyticsCollector analyticsCollector;
    }

    public Player player;
}
