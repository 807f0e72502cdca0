/*
 * coroutineScope waits for every child coroutine the task starts before returning, and it rethrows
 * the first failure.
 */
package bramevel.hit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs a portal task in a scope of its own and gives its result. */
object PortalTasks {
    @JvmStatic
    suspend fun run(task: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(task)
}
