package runtime

import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/** Compose's recomposer run state (Recomposer.State) under the name the code gives it. */
typealias ControllerState = androidx.compose.runtime.Recomposer.State

/**
 * What a snapshot apply observer hands changed state to, for recomposition: the changes go into
 * [pendingChanges] under [stateLock] while [stateFlow] is at least Idle, and the continuation
 * waiting for work is taken there to be resumed once (Compose's own Recomposer keeps these
 * private, so only holders of this type are fed this way).
 */
interface RecomposeController {
    val stateLock: Any
    val stateFlow: StateFlow<ControllerState>
    val pendingChanges: MutableCollection<Any?>

    /** The continuation waiting for work, now taken; null when none waits. */
    fun takeContinuation(): Continuation<Unit>?
}
