package bramevel.hit

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import model.ErrorCount

/**
 * Loads the open HIT actions, fetches the errors for their distinct error IDs
 * and counts how many actions carry each error.
 */
class ItemCountLoader(private val portalClient: PortalClient, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = load()


    /** Returns the errors of all open HIT actions, each with the number of actions that have it. */
    suspend fun load(): List<ErrorCount> {
        val session       = portalClient.session
        val actionErrors  = session.fetchActions()
        // The set drops repeated ids, so each error is requested once.
        val distinctIds   = actionErrors.map { it.errorId }.toMutableSet().toList()
        // With no open actions, no errors are fetched and the result is empty.
        if (actionErrors.isEmpty()) return emptyList()

        val errors = session.fetchErrors(distinctIds)
        return errors.map { error ->
            val count = actionErrors.count { it.errorId == error.errorId }
            ErrorCount().also {
                it.errorId = error.errorId
                it.message = error.message
                it.count   = count
            }
        }
    }
}
