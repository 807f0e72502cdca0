// Stands in for kotlinx.coroutines' CoroutineExceptionHandler key (obfuscated name).
package K5;

import kotlin.coroutines.CoroutineContext;

public final class C_2 {
    public static final CoroutineContext.Key<CoroutineContext.Element> v = new CoroutineContext.Key<CoroutineContext.Element>() {};
}
