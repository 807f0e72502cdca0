// Stands in for androidx.lifecycle.viewmodel's creation extras: the obfuscated names are the app's own classes.
package f0

import app.viewmodel.ExtrasMap

typealias d = app.viewmodel.ViewModelEntry
typealias b_2 = ExtrasMap
typealias c_2 = app.viewmodel.ExtrasCopy

/** CreationExtras.Empty: extras with nothing in them. */
class a_2 private constructor() : ExtrasMap() {
    companion object {
        @JvmField
        val b = a_2()
    }
}
