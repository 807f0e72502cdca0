/*
 * Exposes kotlinx.coroutines.runBlocking as a static method that Java code can call.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope

/** Runs a suspending block on the calling thread until it completes. */
object Blocking {
    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)
}
