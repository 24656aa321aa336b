package app.coroutine

/** kotlinx.coroutines' CoroutineScope under the name this code gives it. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
