/*
 * Wraps every portal call the app makes: reads are GET requests decoded into wrapper types, and
 * reports are JSON POST requests decoded into a HitResult. Each request goes through address,
 * which resolves a path against the configured portal address on every call. answer then throws
 * unless the status is 200, and read decodes the body. Every request carries basic authentication
 * with the constructor's username and password, and the client is built once per session and
 * reused. fetchFreeTags expands each series from first to last inclusive, so a series 100 to 102
 * adds 100, 101 and 102.
 */
package bramevel.hit

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.java.Java
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.basicAuth
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.ContentConvertException
import java.io.IOException
import java.net.URL
import preferences.AppPreferences

/**
 * One farm's connection to the HI-Tier portal: a ktor client with the JSON bodies, user agent and
 * retries that ClientConfigurator sets up, signed in with the farm number and password, at the
 * address of the "portal-address" setting. A refused login throws PortalException.
 */
class HitSession(val username: String, val password: String, val flag: Boolean) {
    /**
     * The plugins apply to every request of this client, so retries and JSON conversion happen
     * before answer sees a response.
     */
    private val client = HttpClient(Java) {
        install(ContentNegotiation) { ClientConfigurator.CONTENT_NEGOTIATION.invoke(this) }
        install(UserAgent) { ClientConfigurator.USER_AGENT.invoke(this) }
        install(HttpRequestRetry) { ClientConfigurator.RETRY_CONFIG.invoke(this) }
    }

    suspend fun fetchFarmTypes(): List<HitFarmType> = get<HitFarmTypeWrapper>(FARM_TYPES).types as List<HitFarmType>

    /**
     * Only the first farm of the answer is used; an empty list throws IndexOutOfBoundsException.
     */
    suspend fun fetchFarm(): HitFarm = get<HitFarmWrapper>(FARM).farms[0] as HitFarm

    /** Every free ear-tag number, from the portal's free ranges. */
    suspend fun fetchFreeTags(): List<Number> =
        get<HitAvailableNorvonexSeriesWrapper>(FREE_TAGS).series
            .flatMap { (it as HitAvailableNorvonexWrapper).series ?: emptyList<Any>() }
            .flatMap { (it as HitNorvonexSeries).first..it.last }

    /**
     * Same shape as fetchFarm: it takes the count of the first HitCount, and an empty list throws.
     */
    suspend fun fetchCount(): Int = (get<HitActionCountWrapper>(COUNT).counts[0] as HitCount).count

    suspend fun fetchActions(): List<HitActionError> = get<HitActionErrorWrapper>(ACTIONS).actionErrors as List<HitActionError>

    suspend fun fetchErrors(ids: List<Int>): List<HitError> =
        get<HitErrorWrapper>(ERRORS + "?ids=" + ids.joinToString(",")).errors as List<HitError>

    /** The animal's details, or null when the portal doesn't know it. */
    suspend fun fetchAnimal(numericId: Long): HitAnimalDetail? =
        get<HitAnimalDetailWrapper>("$ANIMAL?lom=$numericId").animals
            .flatMap { (it as HitAnimalDetailInnerWrapper).animals }.firstOrNull() as HitAnimalDetail?

    /** The events the portal holds for the animal. */
    suspend fun fetchMessages(numericId: Long): List<HitMessage> =
        get<HitAnimalMessageWrapper>("$ANIMAL_EVENTS?lom=$numericId").messages
            .flatMap { (it as HitAnimalMessageInnerWrapper).messages }.map { it as HitMessage }

    /**
     * Each report is a POST whose JSON body is the request object. The answer decodes to
     * HitResult, which the submitters pass to checkResult.
     */
    suspend fun reportBirth(birth: AnimalBirth): HitResult = post(BIRTH, birth)

    suspend fun reportDeath(death: AnimalDeath): HitResult = post(DEATH, death)

    suspend fun reportArrival(arrival: AnimalRegistration): HitResult = post(ARRIVAL, arrival)

    suspend fun removeAnimal(removal: AnimalRemoval): HitResult = post(REMOVAL, removal)

    suspend fun submitOrder(order: NorvonexOrder): HitResult = post(ORDER, order)

    /**
     * username and password are fixed for the session's lifetime, so a changed password only takes
     * effect in a new HitSession.
     */
    private suspend inline fun <reified T> get(path: String): T = answer(client.get(address(path)) { basicAuth(username, password) }).read()

    /**
     * The reified T is the type of the body to send; the response is read as HitResult, the
     * declared return type.
     */
    private suspend inline fun <reified T> post(path: String, value: T): HitResult =
        answer(client.post(address(path)) {
            basicAuth(username, password)
            contentType(ContentType.Application.Json)
            setBody(value)
        }).read()

    /** The portal's URL of path, from the "portal-address" setting. */
    private fun address(path: String): String {
        // The setting is read on every call, so a changed address applies to the next request. A
        // missing preferences object or an unset address throws PortalException before anything is
        // sent.
        val address = AppPreferences.prefs?.getString(ADDRESS_SETTING, null)
            ?: throw PortalException("No portal address is set")
        // Resolves path relative to the address: a base path ending in /api/ gives /api/farm/tags,
        // while one ending in /api replaces the last segment and gives /farm/tags.
        return URL(URL(address), path).toString()
    }

    /** The response once the portal took the login and answered; HttpRequestRetry has already retried server errors. */
    private fun answer(response: HttpResponse): HttpResponse {
        // 401 is checked first, so a refused login raises PortalException rather than the generic
        // IOException.
        if (response.status == HttpStatusCode.Unauthorized) throw PortalException("Login refused")
        if (response.status != HttpStatusCode.OK) throw IOException("Portal answered ${response.status.value}")
        return response
    }

    /** An answer that can't be read as the expected JSON fails with DecodeFailure. */
    private suspend inline fun <reified T> HttpResponse.read(): T =
        try {
            body()
        } catch (e: ContentConvertException) {
            throw DecodeFailure(e)
        }

    /**
     * The paths have no leading slash, so address resolves them below the configured base path.
     */
    companion object {
        /** The setting that holds the portal's address. */
        const val ADDRESS_SETTING = "portal-address"
        const val FARM_TYPES = "farm/types"
        const val FARM = "farm"
        const val FREE_TAGS = "farm/tags"
        const val COUNT = "farm/count"
        const val ACTIONS = "actions"
        const val ERRORS = "errors"
        const val ANIMAL = "animal"
        const val ANIMAL_EVENTS = "animal/messages"
        const val BIRTH = "birth"
        const val DEATH = "death"
        const val ARRIVAL = "arrival"
        const val REMOVAL = "removal"
        const val ORDER = "order"
    }
}
