package util

import java.time.ZoneId
import java.util.Date

/** Between the app's dates and the portal's calendar days, in the device's time zone. */
object DateConverter {
    @JvmStatic
    fun toLocalDate(date: Date): V5.h_2 {
        val day = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        return V5.h_2(day.year, day.monthValue, day.dayOfMonth)
    }

    @JvmStatic
    fun toDate(date: V5.h_2): Date = Date.from(date.v.atStartOfDay(ZoneId.systemDefault()).toInstant())
}
