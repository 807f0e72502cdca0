// Stands in for kotlinx.coroutines' SupervisorJob (obfuscated name): the job element of a coroutine context.
package K5;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public class D0_2 extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<D0_2> KEY = new CoroutineContext.Key<D0_2>() {};
    public final Object parent;

    public D0_2(Object parent) {
        super(KEY);
        this.parent = parent;
    }
}
