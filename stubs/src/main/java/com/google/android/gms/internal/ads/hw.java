package com.google.android.gms.internal.ads;

import android.os.Build;

/** Stands in for ExoPlayer's Util (inside play-services-ads): the device's API level. */
public final class hw {
    public static final int a = Build.VERSION.SDK_INT;
}
