package com.google.android.gms.internal.measurement

import bramevel.hit.*
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import preferences.AppPreferences
import kotlinx.serialization.KSerializer

/**
 * One farm's connection to the HI-Tier portal: JSON bodies over HTTP as ClientConfigurator sets
 * them up, signed in with the farm number and password, at the address of the "portal-address"
 * setting. A refused login throws PortalException.
 */
class HitSession(val username: String, val password: String, val flag: Boolean) {
    private val negotiation = B4.c_2().also { ClientConfigurator.CONTENT_NEGOTIATION.invoke(it) }
    private val converter = negotiation.converterFor(J4.d.a)!!
    private val userAgent = z4.U_2().also { ClientConfigurator.USER_AGENT.invoke(it) }.a
    private val retry = C4.h_2().also { ClientConfigurator.RETRY_CONFIG.invoke(it) }

    fun fetchFarmTypes(): List<HitFarmType> =
        (get(FARM_TYPES, HitFarmTypeWrapperSerializer.INSTANCE) as HitFarmTypeWrapper).types as List<HitFarmType>

    fun fetchFarm(): HitFarm = (get(FARM, HitFarmWrapperSerializer.INSTANCE) as HitFarmWrapper).farms[0] as HitFarm

    /** Every free ear-tag number, from the portal's free ranges. */
    fun fetchFreeTags(): List<Number> =
        ((get(FREE_TAGS, HitAvailableNorvonexSeriesWrapperSerializer.INSTANCE) as HitAvailableNorvonexSeriesWrapper).series)
            .flatMap { (it as HitAvailableNorvonexWrapper).series ?: emptyList<Any>() }
            .flatMap { (it as HitNorvonexSeries).first..it.last }

    fun fetchCount(): Int = ((get(COUNT, HitActionCountWrapperSerializer.INSTANCE) as HitActionCountWrapper).counts[0] as HitCount).count

    fun fetchActions(): List<HitActionError> =
        (get(ACTIONS, HitActionErrorWrapperSerializer.INSTANCE) as HitActionErrorWrapper).actionErrors as List<HitActionError>

    fun fetchErrors(ids: List<Int>): List<HitError> =
        (get(ERRORS + "?ids=" + ids.joinToString(","), HitErrorWrapperSerializer.INSTANCE) as HitErrorWrapper).errors as List<HitError>

    /** The animal's details, or null when the portal doesn't know it. */
    fun fetchAnimal(numericId: Long): HitAnimalDetail? =
        ((get("$ANIMAL?lom=$numericId", HitAnimalDetailWrapperSerializer.INSTANCE) as HitAnimalDetailWrapper).animals)
            .flatMap { (it as HitAnimalDetailInnerWrapper).animals }.firstOrNull() as HitAnimalDetail?

    /** The events the portal holds for the animal. */
    fun fetchTags(numericId: Long): List<HitMessage> =
        ((get("$ANIMAL_EVENTS?lom=$numericId", HitAnimalMessageWrapperSerializer.INSTANCE) as HitAnimalMessageWrapper).messages)
            .flatMap { (it as HitAnimalMessageInnerWrapper).messages }.map { it as HitMessage }

    fun reportBirth(birth: AnimalBirth): HitResult = post(BIRTH, AnimalBirthSerializer.INSTANCE, birth)

    fun reportDeath(death: AnimalDeath): HitResult = post(DEATH, AnimalDeathSerializer.INSTANCE, death)

    fun reportArrival(arrival: AnimalRegistration): HitResult = post(ARRIVAL, AnimalRegistrationSerializer.INSTANCE, arrival)

    fun removeAnimal(removal: AnimalRemoval): HitResult = post(REMOVAL, AnimalRemovalSerializer.INSTANCE, removal)

    fun submitOrder(order: NorvonexOrder): HitResult = post(ORDER, NorvonexOrderSerializer.INSTANCE, order)

    private fun get(path: String, answer: KSerializer<*>): Any? = call(path, null, answer)

    private fun post(path: String, body: KSerializer<*>, value: Any): HitResult =
        call(path, converter.serialize(body, value), HitResultSerializer.INSTANCE) as HitResult

    /** Sends the request, again while RETRY_CONFIG allows it, and reads the answer. */
    private fun call(path: String, body: String?, answer: KSerializer<*>): Any? {
        val address = AppPreferences.prefs?.getString(ADDRESS_SETTING, null)
            ?: throw PortalException("No portal address is set")
        var attempt = 0
        while (true) {
            val connection = URL(URL(address), path).openConnection() as HttpURLConnection
            try {
                connection.setRequestProperty("User-Agent", userAgent)
                connection.setRequestProperty("Accept", J4.d.a.type)
                connection.setRequestProperty("Authorization", "Basic " +
                        Base64.getEncoder().encodeToString("$username:$password".toByteArray()))
                if (body != null) {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", J4.d.a.type)
                    connection.outputStream.use { it.write(body.toByteArray()) }
                }
                val status = connection.responseCode
                if (status == HttpURLConnection.HTTP_UNAUTHORIZED) throw PortalException("Login refused")
                if (retry.c.e(status) == true && attempt++ < retry.d) continue
                if (status != HttpURLConnection.HTTP_OK) throw IOException("Portal answered $status")
                return converter.deserialize(answer, connection.inputStream.use { String(it.readBytes()) })
            } finally {
                connection.disconnect()
            }
        }
    }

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
