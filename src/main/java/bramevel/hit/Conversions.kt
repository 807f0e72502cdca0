package bramevel.hit

import java.util.Date
import util.DateConverter

fun V5.h_2.toDate(): Date = DateConverter.toDate(this)

fun Date.toLocalDate(): V5.h_2 = DateConverter.toLocalDate(this)

/** The model keeps a race by its name. */
fun Race.toRace(): String = name
