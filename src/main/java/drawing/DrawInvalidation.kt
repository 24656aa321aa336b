package drawing

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

/** Compose's invalidateDraw under the name the ripple step calls. */
object DrawInvalidation {
    /** Asks for the node to be drawn again. */
    fun invalidate(node: DrawModifierNode) = node.invalidateDraw()
}
