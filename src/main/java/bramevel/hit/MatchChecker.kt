package bramevel.hit

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import requests.LoadFarmTypesTask

// True when one of the farm's types is a valid code; a service error counts as no match
suspend fun PortalClient.matchesValidCode() =
        try {
            // Stops at the first farm type that equals a valid code. No match throws
            // NoMatchException.
            if ((PortalTasks.run(LoadFarmTypesTask(session, null)) as Iterable<HitFarmType>).any { PortalClient.VALID_CODES.any { valid -> valid.toInt() == it.type } }) true
            else throw NoMatchException(null)
        } catch (e: PortalException) {
            // Only PortalException becomes false. Other exceptions reach the caller.
            false
        }

/** The block that PortalClient hands to Blocking.runBlocking. */
class MatchChecker(val client: PortalClient, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = client.matchesValidCode()
}
