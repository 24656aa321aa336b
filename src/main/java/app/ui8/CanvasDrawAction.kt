/*
 * Runs one of several drawing, placement or offset actions on the scope it receives, chosen by
 * kind in the untyped invoke. Kind 0 places the stored layout params at the packed offset in bits.
 * Kind 2 pushes an offset difference into a drag target. Kind 4 treats bits as a size and draws
 * the content inside a canvas change measured from it. Kind 3 and every other kind go through the
 * DrawScope overload, which passes bits to drawRect or drawCircle as the first argument after the
 * scope.
 */
package app.ui8

import app.alerts.AlertManager
import app.compose.LayoutParams
import app.compose.LayoutScope
import app.compose.placeWithOffset
import app.drag.DragTarget
import app.drawing.ContentDrawScope
import app.drawing.DrawImageKt
import app.drawing.DrawScope
import app.frame.State
import app.geometry.Offset
import app.geometry.Size2
import app.math.MathUtils
import app.node.ContentDrawScopeImpl
import app.pixels.PixelOffsets
import app.points.PointOffsets
import app.ui.compose.ColumnScope
import app.ui.input.InputDefaults
import app.ui9.AnimatedValue
import app.unit.LayoutDirection
import app.unit.PixelOffset
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

class CanvasDrawAction(val bits: Long, val state: Any?, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
  /**
   * Takes the same values as the primary constructor in a different order and only delegates to
   * it.
   */
  constructor(state: Any?, bits: Long, kind: Int) : this(bits, state, kind)

  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        (p1 as LayoutScope).placeWithOffset(state as LayoutParams, bits)
        return
      }
      2 -> {
        val animated = p1 as AnimatedValue
        val target = state as DragTarget
        val current = (animated.currentValue() as PixelOffset).packedValue
        // x is packed in the high 32 bits, y in the low 32 bits
        val delta = PixelOffsets.of(
          (current shr 32).toInt() - (bits shr 32).toInt(),
          (current and 0xffffffffL).toInt() - (bits and 0xffffffffL).toInt()
        )
        // Example: current (10, 5) and bits (3, 1) give a delta of (7, 4), so the target moves by
        // how far the value has travelled from the point stored in bits.
        target.applyOffset(delta)
        return
      }
      4 -> {
        val scope = p1 as ContentDrawScope
        val layout = state as ColumnScope
        // A zero or negative width skips the canvas change and just draws the content.
        if (Size2.width(bits) > 0f) {
          val offsetBias = InputDefaults.IconPadding
          val density = (scope as ContentDrawScopeImpl).toPx(offsetBias)
          // Example in px: padding 4, start 20 and width 100 give startOffset 16 and trailing 124.
          // Left to right, the values passed as first and third arguments are 16 and 124; right to
          // left on a 300-wide canvas they are 176 and 284, mirroring the span.
          val startOffset = scope.toPx(layout.startOffset(scope.layoutDirection)) - density
          val trailing = startOffset + Size2.width(bits) + density * 2f
          val angle = when (scope.layoutDirection) {
            LayoutDirection.Rtl -> Size2.width(scope.canvasScope.size()) - trailing
            else -> MathUtils.atLeast(startOffset, 0f)
          }
          val pivot = when (scope.layoutDirection) {
            LayoutDirection.Rtl -> Size2.width(scope.canvasScope.size()) - MathUtils.atLeast(startOffset, 0f)
            else -> trailing
          }
          val height = Size2.height(bits)
          val transform = scope.canvasScope.transform
          val savedSize = transform.size()
          // Save comes before the change and restore comes after drawContent, so the change covers
          // only this content; the saved size is put back last.
          transform.canvas().save()
          transform.transformer.context.canvas().rotate(angle, -height / 2f, pivot, height / 2f, 0)
          scope.drawContent()
          transform.canvas().restore()
          transform.restoreSize(savedSize)
        } else {
          (scope as ContentDrawScopeImpl).drawContent()
        }
        return
      }
      3 -> invoke(p1 as DrawScope)
      else -> invoke(p1 as DrawScope)
    }
  }

  fun invoke(scope: DrawScope) {
    when (kind) {
      3 -> DrawImageKt.drawRect(scope, bits, 0L, 0L, (state as () -> Number).invoke().toFloat(), null, 118)
      else -> {
        val h = state as State<*>
        // Example: a value of 3 or -3 gives 0.8 + 0.2 = 1.0, and 0 gives the minimum of 0.8,
        // because the absolute value is used.
        val scale = 0.8f + abs((h.value as Number).toFloat()) * 0.2f / 3f
        // The point is the centre reported for the scope size, moved vertically by the same state
        // value converted to px.
        val topLeft = PointOffsets.of(Offset.x(AlertManager.center(scope.size())), Offset.y(AlertManager.center(scope.size())) + scope.toPx((h.value as Number).toFloat()))
        DrawImageKt.drawCircle(scope, bits, 0f, topLeft, scale, null, 0, 114)
      }
    }
  }
}
