package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.K5_2;

/**
 * Only passes the binder, tag and flags on to K5_2.
 */
public final class TelemetryServiceProxy extends K5_2 {
    public TelemetryServiceProxy(IBinder proxyImpl, String tag, int flags) {
        super(proxyImpl, tag, flags);
    }
}
