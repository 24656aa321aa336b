package app.screens

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The cache size's suspend block under the other name the settings screen gives it: see [CacheSizeFormatter]. */
typealias StyleInput = CacheSizeFormatter

/**
 * withContext(context, block) for a suspend block written out as a lambda class (Function2 of
 * scope and continuation), as CacheSizeFormatter is.
 */
suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? {
    @Suppress("UNCHECKED_CAST")
    val body = block as suspend CoroutineScope.() -> Any?
    return kotlinx.coroutines.withContext(context, body)
}
