/*
 * Builds a NorvonexOrder from a TagAssignment, posts it on the client's session and returns the
 * SubmitResult that checkResult makes of the portal's answer. The order names the animal by its
 * numeric id and the farm by username, and it carries today's date in the device's time zone, the
 * requested count and the mapped reason.
 */
package bramevel.hit

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import bramevel.hit.OrderReason as HitOrderReason
import model.SubmitResult
import model.TagAssignment

/**
 * Submits an norvonex order to the HIT portal.
 */
class OrderSubmitter(
    private val portalClient: PortalClient,
    private val params: TagAssignment,
) {
    /** Sends the order to the HIT server and maps the result to a [HitResult]. */
    suspend fun execute(): SubmitResult {
        val session  = portalClient.session
        val numericId = portalClient.toNumericId(params.norvoNex)
        // The order is dated on the day this call runs.
        val orderDate = Clock.System.todayIn(TimeZone.currentSystemDefault())
        // Map the app's order reason onto the portal's reason codes by position
        val hitReason = when (params.hitType.ordinal) {
            // Relies on the declaration order of the reason enum: reordering its constants
            // silently sends another code, and a seventh constant throws.
            0 -> HitOrderReason.VER
            1 -> HitOrderReason.EZN
            2 -> HitOrderReason.ESL
            3 -> HitOrderReason.VKN
            4 -> HitOrderReason.ONE_OM
            // Position 5 sends STA and skips VP, so the app's sixth reason maps to the portal's
            // seventh code.
            5 -> HitOrderReason.STA
            else -> throw NoWhenBranchMatchedException()
        }
        val request  = NorvonexOrder(numericId, portalClient.username, orderDate, params.count, hitReason)
        return session.submitOrder(request).let(portalClient::checkResult)
    }
}
