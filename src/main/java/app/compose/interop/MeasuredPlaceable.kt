package app.compose.interop

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * A Placeable standing for the [placeable] Compose measured: same size, and placing it places
 * [placeable] at the same position. [LayoutParams] adds the size fields Java reads.
 */
abstract class MeasuredPlaceable(@JvmField val placeable: Placeable) : Placeable() {
    init {
        measuredSize = IntSize(placeable.width, placeable.height)
    }

    override val measuredWidth: Int get() = placeable.measuredWidth
    override val measuredHeight: Int get() = placeable.measuredHeight
    override val parentData: Any? get() = placeable.parentData

    override fun get(alignmentLine: AlignmentLine): Int = placeable[alignmentLine]

    override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
        with(Inner) {
            if (layerBlock == null) placeable.place(position, zIndex) else placeable.placeWithLayer(position, zIndex, layerBlock)
        }
    }

    override fun placeAt(position: IntOffset, zIndex: Float, layer: GraphicsLayer) {
        with(Inner) { placeable.placeWithLayer(position, layer, zIndex) }
    }

    /** Places the inner placeable at the position already worked out for this one (never mirrored again). */
    private object Inner : PlacementScope() {
        override val parentWidth: Int get() = 0
        override val parentLayoutDirection: LayoutDirection get() = LayoutDirection.Ltr
    }
}
