/*
 * toLocalDate takes the calendar day the instant falls on in the default zone and drops the time
 * of day, so a round trip through toDate gives that day's local midnight, not the original
 * instant.
 */
package util

import java.time.ZoneId
import java.util.Date
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/** Between the app's dates and the portal's calendar days, in the device's time zone. */
object DateConverter {
    @JvmStatic
    fun toLocalDate(date: Date): LocalDate {
        val day = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        return LocalDate(day.year, day.monthValue, day.dayOfMonth)
    }

    @JvmStatic
    fun toDate(date: LocalDate): Date = Date.from(date.toJavaLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant())
}
