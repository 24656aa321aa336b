package callbacks

import snapshot.SnapshotObserver

/**
 * The observer's notification task ([SnapshotObserver.sendNotifications]), as the code builds it
 * (kind 19 of the code's callbacks, the only one built).
 */
class ObserverLambda(private val observer: SnapshotObserver, private val kind: Int) : () -> Unit {
    override fun invoke() = observer.sendNotifications()
}
