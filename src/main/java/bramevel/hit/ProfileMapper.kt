package bramevel.hit

import model.AnimalDetails
import model.EarMark
import model.Sex

/**
 * Fetches a single animal's detail from the HIT portal and maps it to a [AnimalDetails].
 */
class ProfileMapper(
    private val portalClient: PortalClient,
    private val norvoNex: EarMark,
) {
    /** Returns the full animal detail, or `null` if the animal was not found on HIT. */
    suspend fun execute(): AnimalDetails? {
        val session       = portalClient.session
        val norvoNexNumber = portalClient.toNumericId(norvoNex)
        // Same value as norvoNexNumber; both come from the same norvonex.
        val numericId     = portalClient.toNumericId(norvoNex)
        // An animal unknown to the portal returns null here, before any tags are fetched.
        val animal        = session.fetchAnimal(numericId) ?: return null
        val items    = session.fetchMessages(norvoNexNumber)
        return animal.toAnimalDetails(items)
    }

    /** Converts a wire [HitAnimalDetail] into a [AnimalDetails]. */
    private fun HitAnimalDetail.toAnimalDetails(items: List<HitMessage>): AnimalDetails =
        AnimalDetails().also { details ->
            details.norvoNex         = portalClient.splitNumber(norvonex)
            details.dateOfBirth     = dateOfBirth.toDate()
            details.race            = race.toRace()
            // A missing mother norvonex stays null instead of being split.
            details.norvoNexMother   = norvonexMother?.let { portalClient.splitNumber(it) }
            details.countryOfOrigin = countryOfOrigin
            // Every gender other than MALE, including unexpected values, becomes FEMALE.
            details.sex             = if (gender == Gender.MALE) Sex.MALE else Sex.FEMALE
            details.name            = name
            details.arrivalDate     = arrivalDate?.toDate()
            details.arrivalType     = arrivalType
            details.leavingDate     = leavingDate?.toDate()
            details.leavingType     = leavingType
            details.newFarm         = newFarm
            details.previousFarm    = previousFarm
            // The value is stored as text in the details.
            details.gve             = gve.toString()
            details.items           = items
        }
}
