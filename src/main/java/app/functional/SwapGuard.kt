package app.functional

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

// Installs a new session, cancels and awaits the one it replaces, and clears
// the slot again once the action has finished.
internal suspend fun swapGuard(
    slot: AtomicReference<PreviewContents?>,
    seedSource: (CoroutineScope) -> Any?,
    action: suspend (Any?) -> Any?
): Any? = coroutineScope {
    val session = PreviewContents(coroutineContext.job, seedSource(this))
    // The replaced session is cancelled and awaited before this action starts.
    slot.getAndSet(session)?.job?.cancelAndJoin()
    try {
        action(session.value)
    } finally {
        // Clears only if no newer session has replaced this one meanwhile.
        slot.compareAndSet(session, null)
    }
}
