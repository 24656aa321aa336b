@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.font

import app.dispatch2.callPrivate
import app.dispatch2.readPrivate
import app.dispatch2.writePrivate
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableIntSet
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsNode

/*
 * The private members of Compose's classes are reached by reflection (compiled code outside the
 * class can't call them); internal ones directly.
 */

/** Compose's view that hosts a composition. */
internal typealias AndroidComposeView = androidx.compose.ui.platform.AndroidComposeView

/** Compose's accessibility delegate of a compose view. */
internal typealias AccessibilityDelegate = androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

/** A node whose scroll ranges are observed for scroll events. */
internal typealias ScrollObservationScope = androidx.compose.ui.platform.ScrollObservationScope

/** A new scope for semantics node id, registered in allScopes, with nothing read yet. */
internal fun ScrollObservationScope(semanticsNodeId: Int, allScopes: List<ScrollObservationScope>): ScrollObservationScope =
    androidx.compose.ui.platform.ScrollObservationScope(semanticsNodeId, allScopes, null, null, null, null)

/** A semantics node's properties and children as they were at the last check. */
internal typealias SemanticsNodeSnapshot = androidx.compose.ui.platform.SemanticsNodeCopy

/** A current semantics node with its bounds. */
internal typealias SemanticsEntry = SemanticsNodeWithAdjustedBounds

/** A semantics node's properties and children as they were at the last content capture check. */
internal typealias SemanticsTreeEntry = androidx.compose.ui.platform.SemanticsNodeCopy

/** Whether accessibility services are on (isEnabled). */
internal fun AccessibilityDelegate.isEnabledForAccessibility(): Boolean = isEnabled

/** The current semantics nodes by id, refreshed when invalidated (currentSemanticsNodes). */
@Suppress("UNCHECKED_CAST")
internal fun AccessibilityDelegate.currentSemanticsNodes(): IntObjectMap<SemanticsNodeWithAdjustedBounds> =
    callPrivate(AccessibilityDelegate::class.java, this, "getCurrentSemanticsNodes") as IntObjectMap<SemanticsNodeWithAdjustedBounds>

/** Whether a semantics change check is posted (checkingForSemanticsChanges). */
internal var AccessibilityDelegate.semanticsChangeCheckPending: Boolean
    get() = readPrivate(AccessibilityDelegate::class.java, this, "checkingForSemanticsChanges") as Boolean
    set(value) = writePrivate(AccessibilityDelegate::class.java, this, "checkingForSemanticsChanges", value)

/** What runs when a scroll scope's observed reads change (scheduleScrollEventIfNeededLambda). */
@Suppress("UNCHECKED_CAST")
internal val AccessibilityDelegate.scrollEventHandler: (ScrollObservationScope) -> Unit
    get() = readPrivate(AccessibilityDelegate::class.java, this, "scheduleScrollEventIfNeededLambda") as (ScrollObservationScope) -> Unit

/** The scopes of the nodes whose scroll ranges are observed. */
@Suppress("UNCHECKED_CAST")
internal val AccessibilityDelegate.scrollObservationScopes: MutableList<ScrollObservationScope>
    get() = readPrivate(AccessibilityDelegate::class.java, this, "scrollObservationScopes") as MutableList<ScrollObservationScope>

/** The semantics nodes by id as they were at the last check. */
@Suppress("UNCHECKED_CAST")
internal val AccessibilityDelegate.previousSemanticsNodes: MutableIntObjectMap<SemanticsNodeSnapshot>
    get() = readPrivate(AccessibilityDelegate::class.java, this, "previousSemanticsNodes") as MutableIntObjectMap<SemanticsNodeSnapshot>

/** The semantics root as it was at the last check. */
internal var AccessibilityDelegate.previousSemanticsRoot: SemanticsNodeSnapshot
    get() = readPrivate(AccessibilityDelegate::class.java, this, "previousSemanticsRoot") as SemanticsNodeSnapshot
    set(value) = writePrivate(AccessibilityDelegate::class.java, this, "previousSemanticsRoot", value)

/** The ids of the nodes with a pane title that were announced as appeared. */
internal val AccessibilityDelegate.paneDisplayed: MutableIntSet
    get() = readPrivate(AccessibilityDelegate::class.java, this, "paneDisplayed") as MutableIntSet

/** Sends a subtree change for node's nearest semantics parent, if any (notifySubtreeAccessibilityStateChangedIfNeeded). */
internal fun AccessibilityDelegate.notifySubtreeStateChanged(node: LayoutNode) {
    callPrivate(AccessibilityDelegate::class.java, this, "notifySubtreeAccessibilityStateChangedIfNeeded", node)
}

/** Sends the text traversed event pending for node id, if any (sendPendingTextTraversedAtGranularityEvent). */
internal fun AccessibilityDelegate.sendPendingTextTraversedEvent(id: Int) {
    callPrivate(AccessibilityDelegate::class.java, this, "sendPendingTextTraversedAtGranularityEvent", id)
}

/** Sends the accessibility events for nodes whose children changed since the last check. */
internal fun AccessibilityDelegate.sendSemanticsStructureChangeEvents(newNode: SemanticsNode, oldNode: SemanticsNodeSnapshot) {
    callPrivate(AccessibilityDelegate::class.java, this, "sendAccessibilitySemanticsStructureChangeEvents", newNode, oldNode)
}

/** Sends the pane event of the given content change type for semantics node id. */
internal fun AccessibilityDelegate.sendPaneChangeEvents(semanticsNodeId: Int, contentChangeType: Int, title: String?) {
    callPrivate(AccessibilityDelegate::class.java, this, "sendPaneChangeEvents", semanticsNodeId, contentChangeType, title)
}

/** Sends an event of eventType for the virtual view; false when none could be sent. */
internal fun AccessibilityDelegate.sendEventForVirtualView(
    virtualViewId: Int,
    eventType: Int,
    contentChangeType: Int? = null,
    contentDescription: List<String>? = null
): Boolean = callPrivate(
    AccessibilityDelegate::class.java, this, "sendEventForVirtualView", virtualViewId, eventType, contentChangeType, contentDescription
) as Boolean

/** The virtual view id of semantics node id (the root's is the host view's). */
internal fun AccessibilityDelegate.semanticsNodeIdToAccessibilityVirtualNodeId(id: Int): Int =
    callPrivate(AccessibilityDelegate::class.java, this, "semanticsNodeIdToAccessibilityVirtualNodeId", id) as Int

/** A new event of eventType for the virtual view. */
internal fun AccessibilityDelegate.createEvent(virtualViewId: Int, eventType: Int): AccessibilityEvent =
    callPrivate(AccessibilityDelegate::class.java, this, "createEvent", virtualViewId, eventType) as AccessibilityEvent

/** Sends event through the view's parent; false when it was not sent. */
internal fun AccessibilityDelegate.sendEvent(event: AccessibilityEvent): Boolean =
    callPrivate(AccessibilityDelegate::class.java, this, "sendEvent", event) as Boolean

/** A new selection changed event for the virtual view, with the given range, item count and text. */
internal fun AccessibilityDelegate.createTextSelectionChangedEvent(
    virtualViewId: Int,
    fromIndex: Int?,
    toIndex: Int?,
    itemCount: Int?,
    text: CharSequence?
): AccessibilityEvent = callPrivate(
    AccessibilityDelegate::class.java, this, "createTextSelectionChangedEvent", virtualViewId, fromIndex, toIndex, itemCount, text
) as AccessibilityEvent

/** text cut to the parcel-safe length, never between the halves of a surrogate pair (trimToSize). */
internal fun androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat.Companion.trimText(
    text: CharSequence
): CharSequence {
    val size = androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat.ParcelSafeTextLength
    if (text.length <= size) return text
    val end = if (Character.isHighSurrogate(text[size - 1]) && Character.isLowSurrogate(text[size])) size - 1 else size
    return text.subSequence(0, end)
}

/** Whether a hover exit event waits to be sent. */
internal var AndroidComposeView.hoverExitReceived: Boolean
    get() = readPrivate(AndroidComposeView::class.java, this, "hoverExitReceived") as Boolean
    set(value) = writePrivate(AndroidComposeView::class.java, this, "hoverExitReceived", value)

/** The last motion event the view received, if kept. */
internal var AndroidComposeView.previousMotionEvent: MotionEvent?
    get() = readPrivate(AndroidComposeView::class.java, this, "previousMotionEvent") as MotionEvent?
    set(value) = writePrivate(AndroidComposeView::class.java, this, "previousMotionEvent", value)

/** Dispatches event to the composition's pointer input. */
internal fun AndroidComposeView.sendMotionEvent(event: MotionEvent) {
    callPrivate(AndroidComposeView::class.java, this, "sendMotionEvent-8iAsVTc", event)
}
