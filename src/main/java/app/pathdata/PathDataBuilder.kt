package app.pathdata

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Compose's PathBuilder (the commands of a vector path) as the design icons call it: arcs are
 * written without their rotation (an ellipse's axes lie along x and y). capacity is the node
 * count lowered code sizes it for; the builder grows as needed.
 */
@Suppress("UNUSED_PARAMETER")
class PathDataBuilder(capacity: Int) {
    private val builder = PathBuilder()

    /** The commands so far. */
    val nodes: List<PathNode>
        get() = builder.nodes

    fun moveTo(x: Float, y: Float) {
        builder.moveTo(x, y)
    }

    fun lineToRelative(dx: Float, dy: Float) {
        builder.lineToRelative(dx, dy)
    }

    fun horizontalLineToRelative(dx: Float) {
        builder.horizontalLineToRelative(dx)
    }

    fun verticalLineToRelative(dy: Float) {
        builder.verticalLineToRelative(dy)
    }

    /** An arc of the ellipse with radii a and b to the point (dx, dy) away. */
    fun arcToRelative(a: Float, b: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, dx: Float, dy: Float) {
        builder.arcToRelative(a, b, 0f, isMoreThanHalf, isPositiveArc, dx, dy)
    }

    fun close() {
        builder.close()
    }
}
