@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.font

import androidx.collection.IntObjectMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds

/** Compose's view that hosts a composition. */
internal typealias AndroidComposeView = androidx.compose.ui.platform.AndroidComposeView

/** Compose's accessibility delegate of a compose view. */
internal typealias AccessibilityDelegate = androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

/** A node whose scroll ranges are observed for scroll events. */
internal typealias ScrollObservationScope = androidx.compose.ui.platform.ScrollObservationScope

/** A semantics node's properties and children as they were at the last check. */
internal typealias SemanticsNodeSnapshot = androidx.compose.ui.platform.SemanticsNodeCopy

/** A current semantics node with its bounds. */
internal typealias SemanticsEntry = SemanticsNodeWithAdjustedBounds

/** Whether accessibility services are on (isEnabled). */
internal fun AccessibilityDelegate.isEnabledForAccessibility(): Boolean = isEnabled

/** The current semantics nodes by id. */
internal fun AccessibilityDelegate.currentSemanticsNodes(): IntObjectMap<SemanticsNodeWithAdjustedBounds> =
    currentSemanticsNodes

/** Whether a semantics change check is posted (checkingForSemanticsChanges). */
internal var AccessibilityDelegate.semanticsChangeCheckPending: Boolean
    get() = checkingForSemanticsChanges
    set(value) {
        checkingForSemanticsChanges = value
    }

/** What runs when a scroll scope's observed reads change. */
internal val AccessibilityDelegate.scrollEventHandler
    get() = scheduleScrollEventIfNeededLambda

/** Sends a subtree change for node's nearest semantics parent, if any. */
internal fun AccessibilityDelegate.notifySubtreeStateChanged(node: LayoutNode) =
    notifySubtreeAccessibilityStateChangedIfNeeded(node)

/** Sends the text traversed event pending for node id, if any. */
internal fun AccessibilityDelegate.sendPendingTextTraversedEvent(id: Int) =
    sendPendingTextTraversedAtGranularityEvent(id)

/** text cut to the parcel-safe length, never between the halves of a surrogate pair (trimToSize). */
internal fun AccessibilityDelegate.Companion.trimText(text: CharSequence): CharSequence {
    val size = 100000
    if (text.length <= size) return text
    val end = if (Character.isHighSurrogate(text[size - 1]) && Character.isLowSurrogate(text[size])) size - 1 else size
    return text.subSequence(0, end)
}

/** A semantics node's properties and children as they were at the last content capture check. */
internal typealias SemanticsTreeEntry = androidx.compose.ui.platform.SemanticsNodeCopy
