/*
 * Fills a model Farm for the signed-in farm from the portal and wraps that load as a block that
 * can be run. loadFarm resets the farm's fields, copies in the client's username and password,
 * then fills the operator name, the animal list, the free ear marks and the count from tasks run
 * through PortalTasks on the client's session.
 */
package bramevel.hit

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import model.BirthRecord
import model.Farm
import requests.LoadFreeTagsTask
import requests.LoadCountTask
import requests.LoadFarmDataTask
import util.DateConverter

/**
 * Builds a Farm from three portal calls made in order: farm data, codes, then count. Any failing
 * call stops the load.
 */
suspend fun PortalClient.loadFarm() : Farm {
    val farm = Farm()

    farm.farmNumber = null
    farm.password = null
    farm.operatorName = null
    farm.birthRecords = arrayListOf()
    farm.earMarks = arrayListOf()

    farm.farmNumber = username
    farm.password = password

    // The result must be a HitFarm, or the cast throws ClassCastException.
    val farmData = PortalTasks.run(LoadFarmDataTask(session, null)) as HitFarm
    // Only the operator name is copied directly; farmData's animals feed the record list below.
    farm.operatorName = farmData.operatorName

    // Any gender other than MALE is stored as not male.
    farm.birthRecords = farmData.animals.map { animal -> BirthRecord(
            animal.name,
            splitNumber(animal.norvonex),
            DateConverter.toDate(animal.dateOfBirth),
            animal.gender == Gender.MALE,
            ""
    ) }

    // Codes come back as Numbers and are widened to Long before splitting.
    val freeTags = PortalTasks.run(LoadFreeTagsTask(session, null)) as List<Number>
    // An empty tag list leaves earMarks empty; each code goes through splitNumber just as the
    // animals' norvonex values do.
    farm.earMarks = freeTags.map { splitNumber(it.toLong()) }

    // toInt truncates counts beyond the Int range.
    farm.count = (PortalTasks.run(LoadCountTask(session, null)) as Number).toInt()

    return farm
}

/** The block that PortalClient hands to Blocking.runBlocking. */
class FarmLoader(val client: PortalClient, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns loadFarm's Farm, so a failing portal call or cast propagates out of invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = client.loadFarm()
}
