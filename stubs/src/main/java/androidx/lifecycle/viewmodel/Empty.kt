// Stands in for androidx.lifecycle.viewmodel's CreationExtras.Empty (CreationExtras itself is the app's ExtrasMap).
package androidx.lifecycle.viewmodel

import app.viewmodel.ExtrasMap

/** Creation extras with nothing in them. */
object Empty : ExtrasMap()
