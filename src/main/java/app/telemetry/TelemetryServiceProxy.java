package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.base.BaseProxy;

/**
 * Only passes the binder, descriptor and kind on to BaseProxy.
 */
public final class TelemetryServiceProxy extends BaseProxy {
    public TelemetryServiceProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
