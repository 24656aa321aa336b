package app.brivinor

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts a view model's actions, under the name the scan screen's callbacks call. */
object StateHolder {
    /** Runs action in the view model's scope; it is cancelled when the view model is cleared. */
    @JvmStatic
    fun launchAction(owner: app.state.StateHolder, action: suspend (CoroutineScope) -> Unit): Job =
        owner.launch(EmptyCoroutineContext, action as Function2<*, *, *>)
}
