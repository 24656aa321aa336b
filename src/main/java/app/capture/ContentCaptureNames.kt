@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.capture

import app.callback.ObserverCallback
import app.dispatch2.callPrivate
import app.dispatch2.readPrivate
import app.dispatch2.writePrivate
import app.ui.font.AccessibilityDelegate
import app.ui.font.SemanticsTreeEntry
import app.ui.font.scrollObservationScopes as delegateScopes
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsNode
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** Compose's content capture manager of a compose view: watches its semantics for changes. */
internal typealias SemanticsObserver = androidx.compose.ui.contentcapture.AndroidContentCaptureManager

/** Whether content capture is on (isEnabled). */
internal fun SemanticsObserver.isEnabled(): Boolean = isEnabled

/** The current semantics nodes by id. */
internal fun SemanticsObserver.currentSemanticsNodes(): IntObjectMap<SemanticsNodeWithAdjustedBounds> =
    currentSemanticsNodes

/** Notifies subtree changes for nodes whose children changed since the last check (sendSemanticsStructureChangeEvents). */
internal fun SemanticsObserver.sendStructureChangeEvents(newNode: SemanticsNode, oldNode: SemanticsTreeEntry) {
    callPrivate(SemanticsObserver::class.java, this, "sendSemanticsStructureChangeEvents", newNode, oldNode)
}

/** Buffers appeared and disappeared nodes of the subtree for content capture (sendContentCaptureStructureChangeEvents). */
internal fun SemanticsObserver.sendSubtreeChangeEvents(newNode: SemanticsNode, oldNode: SemanticsTreeEntry) {
    callPrivate(SemanticsObserver::class.java, this, "sendContentCaptureStructureChangeEvents", newNode, oldNode)
}

/** Sends the new text of node id to the content capture session (sendContentCaptureTextUpdateEvent). */
internal fun SemanticsObserver.sendTextChange(id: Int, newText: String) {
    callPrivate(SemanticsObserver::class.java, this, "sendContentCaptureTextUpdateEvent", id, newText)
}

/** Notifies a subtree change for node's nearest semantics parent, if any (notifySubtreeStateChangeIfNeeded). */
internal fun SemanticsObserver.notifySubtreeStateChanged(node: LayoutNode) {
    callPrivate(SemanticsObserver::class.java, this, "notifySubtreeStateChangeIfNeeded", node)
}

/** The semantics root as it was at the last check. */
internal var SemanticsObserver.previousSemanticsRoot: SemanticsTreeEntry
    get() = readPrivate(SemanticsObserver::class.java, this, "previousSemanticsRoot") as SemanticsTreeEntry
    set(value) = writePrivate(SemanticsObserver::class.java, this, "previousSemanticsRoot", value)

/** The semantics nodes by id as they were at the last check. */
@Suppress("UNCHECKED_CAST")
internal val SemanticsObserver.previousSemanticsNodes: MutableIntObjectMap<SemanticsTreeEntry>
    get() = readPrivate(SemanticsObserver::class.java, this, "previousSemanticsNodes") as MutableIntObjectMap<SemanticsTreeEntry>

/** The scroll observation scopes of the view (kept by its accessibility delegate). */
internal val SemanticsObserver.scrollObservationScopes: MutableList<ScrollObservationScope>
    get() = (readPrivate(AndroidComposeView::class.java, view, "composeAccessibilityDelegate") as AccessibilityDelegate)
        .delegateScopes

/**
 * What runs when a scroll scope's observed reads change: while the scope is still registered, its
 * scroll ranges are read again under observation (ObserverCallback kind 10 reports the scroll).
 */
internal val SemanticsObserver.scrollEventHandler: (ScrollObservationScope) -> Unit
    get() = scrollEventHandlers.getOrPut(this) { newScrollEventHandler(WeakReference(this)) }

/** One handler per observer, so that the snapshot observer keeps a single observation map for it. */
private val scrollEventHandlers = WeakHashMap<SemanticsObserver, (ScrollObservationScope) -> Unit>()

private fun newScrollEventHandler(ref: WeakReference<SemanticsObserver>): (ScrollObservationScope) -> Unit =
    { scope ->
        val observer = ref.get()
        if (observer != null && scope.isValidOwnerScope) {
            observer.view.snapshotObserver.observeReads(
                scope, observer.scrollEventHandler, ObserverCallback(10, scope, observer)
            )
        }
    }

/** Whether a content capture check is posted (checkingForSemanticsChanges). */
internal var SemanticsObserver.checkPending: Boolean
    get() = readPrivate(SemanticsObserver::class.java, this, "checkingForSemanticsChanges") as Boolean
    set(value) = writePrivate(SemanticsObserver::class.java, this, "checkingForSemanticsChanges", value)
