// Stands in for ktor's HttpClientEngineBase (obfuscated name): the engine's name and dispatcher.
package x4;

import kotlin.coroutines.CoroutineContext;

public class d {
    public final String v;
    public final CoroutineContext w;

    public d(String v, CoroutineContext w) {
        this.v = v;
        this.w = w;
    }
}
