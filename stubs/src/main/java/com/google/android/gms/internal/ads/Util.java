package com.google.android.gms.internal.ads;

import android.os.Build;

/** Stands in for ExoPlayer's Util (as bundled in play-services-ads): the device's API level. */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
