package crash

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * The crash screen's effect, a suspend block (CoroutineScope, Continuation) that never suspends:
 * writes the crash's stack trace to the app's log as an error once the screen is shown (Timber
 * hands it to every planted tree, the crash reporter's among them). [continuation] is the
 * completion a started copy would carry; the block has no state to keep across a suspension.
 */
class CrashLogEffect(private val message: String, private val continuation: Continuation<Any?>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        Timber.e("crash: %s", message)
        return Unit
    }
}
