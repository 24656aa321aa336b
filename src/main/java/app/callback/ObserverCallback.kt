@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callback

import app.capture.notifySubtreeStateChanged
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope

/**
 * The block whose reads a scroll observation scope observes: reads the scope's scroll ranges and,
 * when they moved since the last read, reports the scroll to owner; then stores the read values.
 * Kind 10: owner is a content capture manager, which notifies a subtree change of the scrolled node.
 * Kind 19: owner is an accessibility delegate, which runs Compose's own block (pending scroll
 * events, focused node bounds, subtree change).
 */
internal class ObserverCallback(val kind: Int, val scope: ScrollObservationScope, val owner: Any) : () -> Unit {

    override fun invoke() {
        when (kind) {
            10 -> {
                val observer = owner as AndroidContentCaptureManager
                val horizontal = scope.horizontalScrollAxisRange
                val vertical = scope.verticalScrollAxisRange
                val oldX = scope.oldXValue
                val oldY = scope.oldYValue
                // A first read of an axis counts as no movement.
                val deltaX = if (horizontal != null && oldX != null) horizontal.value() - oldX else 0f
                val deltaY = if (vertical != null && oldY != null) vertical.value() - oldY else 0f
                if (deltaX != 0f || deltaY != 0f) {
                    val nodeId = scope.semanticsNodeId
                    // The root node is kept under -1.
                    val id = if (nodeId == observer.view.semanticsOwner.unmergedRootSemanticsNode.id) -1 else nodeId
                    observer.view.invalidate()
                    val layoutNode = observer.currentSemanticsNodes[id]?.semanticsNode?.layoutNode
                    if (layoutNode != null) {
                        observer.notifySubtreeStateChanged(layoutNode)
                    }
                }
                if (horizontal != null) scope.oldXValue = horizontal.value()
                if (vertical != null) scope.oldYValue = vertical.value()
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val block = Class.forName(SCROLL_BLOCK)
                    .getDeclaredConstructor(ScrollObservationScope::class.java, AndroidComposeViewAccessibilityDelegateCompat::class.java)
                    .apply { isAccessible = true }
                    .newInstance(scope, owner as AndroidComposeViewAccessibilityDelegateCompat) as () -> Unit
                block()
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    private companion object {
        /** Compose's block class of AndroidComposeViewAccessibilityDelegateCompat.scheduleScrollEventIfNeeded. */
        const val SCROLL_BLOCK =
            "androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat\$scheduleScrollEventIfNeeded\$1"
    }
}
