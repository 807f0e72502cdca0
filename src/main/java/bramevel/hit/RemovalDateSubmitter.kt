package bramevel.hit

import model.AnimalStockDepart

/**
 * Submits an animal removal notification to the HIT portal.
 */
class RemovalDateSubmitter(
    private val portalClient: PortalClient,
    private val params: AnimalStockDepart,
) {
    /** Sends the removal to the HIT server and maps the result to a [HitResult]. */
    suspend fun execute(): HitResult {
        val session   = portalClient.session
        // Portal requests identify the animal by its numeric id, not by the norvonex.
        val numericId = portalClient.toNumericId(params.norvonex)
        // Only the calendar date of the removal is sent.
        val localDate = params.removalDate.toLocalDate()
        val request   = AnimalRemoval(numericId, portalClient.username, localDate)
        return session.removeAnimal(request).let(portalClient::checkResult)
    }
}
