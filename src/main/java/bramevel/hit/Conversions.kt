/*
 * Extension shortcuts that delegate Date and LocalDate conversion to DateConverter, plus Race's
 * stored name.
 */
package bramevel.hit

import java.util.Date
import kotlinx.datetime.LocalDate
import util.DateConverter

fun LocalDate.toDate(): Date = DateConverter.toDate(this)

fun Date.toLocalDate(): LocalDate = DateConverter.toLocalDate(this)

/** The model keeps a race by its name. */
fun Race.toRace(): String = name
