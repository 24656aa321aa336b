package graphics.vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Compose's ImageVector under the name the code gives it. */
typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector

/** The path commands of Compose's vector paths (PathNode's kinds). */
typealias MoveTo = PathNode.MoveTo
typealias RelativeMoveTo = PathNode.RelativeMoveTo
typealias RelativeArcTo = PathNode.RelativeArcTo
typealias RelativeLineTo = PathNode.RelativeLineTo

/**
 * Compose's ImageVector.Builder as lowered code makes it: the sizes in dp, the tint as a packed
 * colour; bits 5, 6 and 7 of [defaults] leave tint colour, tint blend mode and auto-mirror at
 * their defaults (no tint, SrcIn, not mirrored).
 */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    /** The builder the paths are added to. */
    val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (defaults and 0x40 != 0) BlendMode.SrcIn else blendModes.getOrElse(tintBlendMode) { BlendMode.SrcIn },
        if (defaults and 0x80 != 0) false else autoMirror,
    )

    /** The finished image. */
    fun build(): ImageVector = builder.build()

    companion object {
        /** Compose's blend modes in the order of their numbers. */
        private val blendModes = with(BlendMode) {
            listOf(
                Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus,
                Modulate, Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight,
                Difference, Exclusion, Multiply, Hue, Saturation, Color, Luminosity,
            )
        }

        /**
         * Adds a path of nodes filled with fill and stroked with stroke: the stroke's width, cap
         * (0 butt, 1 round, 2 square), join (0 miter, 1 round, 2 bevel) and miter limit.
         */
        @JvmStatic
        fun addPath(
            builder: ImageVectorBuilder, nodes: List<Any>, fill: Brush?, stroke: Brush?,
            strokeWidth: Float, cap: Int, join: Int, miter: Float,
        ) {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(
                pathData = nodes as List<PathNode>,
                fill = fill,
                stroke = stroke,
                strokeLineWidth = strokeWidth,
                strokeLineCap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
                strokeLineJoin = when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
                strokeLineMiter = miter,
            )
        }
    }
}
