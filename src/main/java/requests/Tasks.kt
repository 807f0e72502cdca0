/*
 * Wraps single HitSession calls as suspend function values. Each class implements suspend
 * (CoroutineScope) -> Any? and holds the session and any report payload from its constructor. Its
 * invoke awaits one session method and returns that method's result.
 */
package requests

import bramevel.hit.AnimalBirth
import bramevel.hit.AnimalDeath
import bramevel.hit.AnimalRegistration
import bramevel.hit.HitSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The portal calls that the Kotlin files run through PortalTasks.run, one class each.

class LoadFarmTypesTask(val session: HitSession, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * The result is whatever fetchFarmTypes returns, widened to Any? by the implemented function
     * type, so callers must cast it.
     */
    override suspend fun invoke(scope: CoroutineScope) = session.fetchFarmTypes()
}

class LoadFarmDataTask(val session: HitSession, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = session.fetchFarm()
}

class LoadFreeTagsTask(val session: HitSession, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = session.fetchFreeTags()
}

class LoadCountTask(val session: HitSession, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = session.fetchCount()
}

/**
 * The three report tasks keep their payload as a property, so the same report object is sent each
 * time invoke runs.
 */
class ReportBirthTask(val session: HitSession, val birth: AnimalBirth, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = session.reportBirth(birth)
}

class ReportDeathTask(val session: HitSession, val death: AnimalDeath, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = session.reportDeath(death)
}

class ReportArrivalTask(val session: HitSession, val arrival: AnimalRegistration, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = session.reportArrival(arrival)
}
