/*
 * Reports a death: a TagOwnership's norvoNex id, date and DeathReason, with the client's username,
 * become an AnimalDeath run as a ReportDeathTask.
 */
package bramevel.hit

import model.SubmitResult
import model.DeathReason
import model.TagOwnership
import model.TagPair
import requests.ReportDeathTask
import util.DateConverter

suspend fun PortalClient.saveDeath(death: TagPair) : SubmitResult {
    // Any TagPair that is not a TagOwnership makes this cast throw ClassCastException.
    val record = death as TagOwnership

    val death = AnimalDeath(
            toNumericId(record.norvoNex),
            username,
            DateConverter.toLocalDate(record.date),
            when(record.reason) {
                // The mapping is exhaustive. A new DeathReason needs a branch here.
                DeathReason.NN -> MannerOfDeath.NN
                DeathReason.VE -> MannerOfDeath.VE
                DeathReason.HS -> MannerOfDeath.HS
                DeathReason.TOE -> MannerOfDeath.TOE
            }
    )
    // A task result that is not a HitResult throws here before checkResult sees it.
    return checkResult(PortalTasks.run(ReportDeathTask(session, death, null)) as HitResult)
}
