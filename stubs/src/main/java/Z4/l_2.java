// Stands in for ktor's silent coroutine exception handler (obfuscated name): a context element under the handler key.
package Z4;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public class l_2 extends AbstractCoroutineContextElement {
    public l_2(CoroutineContext.Key<?> key) {
        super(key);
    }
}
