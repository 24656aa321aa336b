package app.barcode.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest as collectLatestOf

/**
 * collectLatest with the lowered block: [StateCollector] is the suspend (value) -> Unit block as
 * the compiler makes it (a SuspendLambda of arity 2).
 */
@Suppress("UNCHECKED_CAST")
suspend fun Flow<*>.collectLatest(action: StateCollector) {
    (this as Flow<Any?>).collectLatestOf(action as suspend (Any?) -> Unit)
}
