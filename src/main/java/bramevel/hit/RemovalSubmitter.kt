/*
 * Posts an AnimalRemoval for the animal named in OwnerInfo, with the farm's username and the
 * removal's date. It returns the SubmitResult that checkResult makes of the portal's answer.
 */
package bramevel.hit

import model.SubmitResult
import model.OwnerInfo

/**
 * Submits an animal removal notification to the HIT portal.
 */
class RemovalSubmitter(
    private val portalClient: PortalClient,
    private val params: OwnerInfo,
) {
    /** Sends the removal to the HIT server and maps the result to a [HitResult]. */
    suspend fun execute(): SubmitResult {
        val session   = portalClient.session
        // Portal requests identify the animal by its numeric id, not by the norvonex.
        val numericId = portalClient.toNumericId(params.norvoNex)
        // Only the calendar date of the removal is sent.
        val localDate = params.date.toLocalDate()
        val request   = AnimalRemoval(numericId, portalClient.username, localDate)
        // Any status other than 200 throws inside removeAnimal, so checkResult only sees answers
        // that came back with status 200.
        return session.removeAnimal(request).let(portalClient::checkResult)
    }
}
