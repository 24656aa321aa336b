package snapshot

import java.util.concurrent.atomic.AtomicReference

/**
 * Observes state reads and is told of applied changes: [pendingChanges] holds the change sets not
 * handled yet (null, one Set, or a List of them); when handling them finds observed state changed,
 * the notification task runs on [onChangedExecutor].
 */
abstract class SnapshotObserver(@JvmField val onChangedExecutor: (() -> Unit) -> Unit) {
    @JvmField
    val pendingChanges = AtomicReference<Any?>(null)

    /** Handles the pending change sets; true when one of them changed observed state. */
    protected abstract fun drainChanges(): Boolean

    /** Tells the scopes whose observed state changed. */
    abstract fun sendNotifications()

    companion object {
        @JvmStatic
        fun drainChanges(observer: SnapshotObserver): Boolean = observer.drainChanges()
    }
}
