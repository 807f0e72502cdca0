// Stands in for the consent SDK's injector (obfuscated name): one per app, with the onboarding component and a background executor.
package di;

import android.content.Context;

import java.util.concurrent.Executors;

public final class Injector {
    private static Injector injector;
    public final Object holder = new ComponentHolder(this);
    public final Object executor = Executors.newSingleThreadExecutor();

    public static synchronized Injector get(Context context) {
        if (injector == null) {
            injector = new Injector();
        }
        return injector;
    }
}
