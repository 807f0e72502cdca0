// Stands in for kotlinx.coroutines' CoroutineName (obfuscated name): the name element of a coroutine context.
package K5;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public class E_2 extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<E_2> KEY = new CoroutineContext.Key<E_2>() {};
    public final String name;

    public E_2(String name) {
        super(KEY);
        this.name = name;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + name + ")";
    }
}
