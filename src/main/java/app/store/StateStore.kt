package app.store

import app.state.StateHolder
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext

/** The view models' launch under the name the screens' references call it by. */
object StateStore {
    /** Runs [block] in [holder]'s scope (cancelled when the view model is cleared). */
    @JvmStatic
    fun launch(holder: StateHolder, block: Function2<*, *, *>): Job = holder.launch(EmptyCoroutineContext, block)
}
