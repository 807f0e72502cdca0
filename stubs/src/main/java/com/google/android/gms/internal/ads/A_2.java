package com.google.android.gms.internal.ads;

/** Stands in for ExoPlayer's component listener: b is its player, b.v the player's internals, b.v.p their analytics collector. */
public final class A_2 {
    public static final class Player {
        public Internals v;
    }

    public static final class Internals {
        public gH p;
    }

    public Player b;
}
