/*
 * Wraps an item measure scope as a three-argument measure function. The incoming width and height
 * are enlarged by the fixed offsets, fitted by ConstraintMath against the captured `duration`
 * value, and passed with an empty map and the placement block to the delegate's layout.
 */
package app.compose.internal

import bounds.ConstraintMath
import kotlin.jvm.internal.Lambda
import lazylayout.ItemMeasureScope
import lazylayout.ItemMeasureScopeImpl
import measure.MeasureOutcome

class MeasureLambda(
    @JvmField val measurePolicy: ItemMeasureScope,
    @JvmField val duration: Long,
    @JvmField val offsetX: Int,
    @JvmField val offsetY: Int,
    @JvmField val kind: Int,
) : Lambda<MeasureOutcome>(3), (Int, Int, (Any?) -> Unit) -> MeasureOutcome {
    override fun invoke(
        width: Int,
        height: Int,
        placementBlock: (Any?) -> Unit,
    ): MeasureOutcome {
        return measure(width, height, placementBlock)
    }

    fun measure(
        width: Int,
        height: Int,
        emptyMap: (Any?) -> Unit,
    ): MeasureOutcome {
        val tmp = kotlin.collections.emptyMap<Any, Any>()
        // Example: width 100 with offsetX 16 asks constrainWidth for 116, which is then fitted
        // against `duration`.
        val constrainedWidth = ConstraintMath.constrainWidth(width + offsetX, duration)
        val constrainedHeight = ConstraintMath.constrainHeight(height + offsetY, duration)
        return (measurePolicy as ItemMeasureScopeImpl).delegate.layout(constrainedWidth, constrainedHeight, tmp, emptyMap)
    }
}
