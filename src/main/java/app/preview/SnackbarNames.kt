package app.preview

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The toast and its countdown ([SnackbarHostState]) under the names its readers give it. */
typealias SnackbarItem = SnackbarHostState

/** [SnackbarHostState] as the toast's click and pause actions name it. */
typealias ItemState = SnackbarHostState

/** [SnackbarHostState] as the toast queue names its entries. */
typealias SnackbarEntry = SnackbarHostState

/** [SnackbarHostJob] under the name the timeout runs it by. */
typealias SnackbarCountdown = SnackbarHostJob

/**
 * Runs a toast's countdown in the scope it is given (see [collect]): waits out the time left,
 * pausing while the toast holds none, then cancels that scope. The lowered callers pass a
 * continuation as well; a fresh one is made for every run, so it is not kept.
 */
class SnackbarHostJob(
    private val toast: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.collect(toast)
}

/** The toast's bound actions ([app.compose.feedback.ToastControlRef]) under the name the toast row's second form gives them. */
typealias SnackbarControlRef = app.compose.feedback.ToastControlRef

/** The toast queue ([SnackbarParams]: the toast shown, the ones waiting, the queue's callbacks) under the name its host gives it. */
typealias ItemStore = SnackbarParams
