// Stands in for a helper class of kotlin's coroutine contexts (obfuscated name): joins context elements.
package o6;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    public final CoroutineContext context;

    public a_2(CoroutineContext context) {
        this.context = context;
    }

    /** The context of both elements. */
    public static a_2 q0(Object first, Object second) {
        return new a_2((CoroutineContext) first).j(second);
    }

    /** This context with the element added. */
    public a_2 j(Object element) {
        return new a_2(context.plus((CoroutineContext) element));
    }
}
