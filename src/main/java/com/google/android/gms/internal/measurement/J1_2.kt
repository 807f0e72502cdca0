package com.google.android.gms.internal.measurement

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs a portal task in a scope of its own and gives its result. */
object J1_2 {
    @JvmStatic
    suspend fun l(task: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(task)
}
