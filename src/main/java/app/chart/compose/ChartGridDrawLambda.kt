package app.chart.compose

import app.geometry.Rectangle
import app.geometry.height
import app.geometry.width
import app.position.Offsets
import app.ui.compose.Color2
import app.ui.compose.DrawOps
import app.ui.compose.DrawScope
import app.ui.compose.DrawTransform
import app.ui.compose.drawContext
import kotlin.jvm.internal.Lambda

/**
 * Fills the background, draws [content] translated into [rect] and, if [showGrid] is set,
 * a grid of thirds over [rect] (or whatever [gridDrawer] draws instead).
 */
internal class ChartGridDrawLambda(
  val focusState: Long,
  val rect: Rectangle,
  val showGrid: Boolean,
  val gridDrawer: ((DrawScope, Rectangle, Float, Color2) -> Unit)?,
  val gridStrokeWidth: Float,
  val gridColor: Long,
  val content: (DrawScope) -> Unit,
) : Lambda<Unit>(1), (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) {
    // The background is filled first so that content and grid draw on top of it.
    DrawOps.drawRect(scope, focusState, 0L, 0L, 0.0f, null, 126)
    val left: Float = rect.left
    val transform: DrawTransform = scope.drawContext().transform
    val top: Float = rect.top
    // Content draws in coordinates local to rect. The translation is undone before the grid, so
    // grid lines use the untranslated coordinates of rect.
    transform.translate(left, top)
    content.invoke(scope)
    scope.drawContext().transform.translate(-left, -top)
    if (showGrid) {
      val drawer = gridDrawer
      if (drawer == null) {
        val width: Float = rect.width()
        val height: Float = rect.height()
        // horizontal lines at one and two thirds of the height
        var index = 1
        while (index < 3) {
          // For top = 10 and height = 90, the lines fall at y = 40 and y = 70.
          val y: Float = index.toFloat() * (height / 3f) + top
          DrawOps.drawLine(
            scope,
            gridColor,
            Offsets.offsetOf(rect.left, y),
            Offsets.offsetOf(rect.right, y),
            gridStrokeWidth,
            0,
            0f,
            496,
          )
          index++
        }

        // vertical lines at one and two thirds of the width
        for (index in 1 until 3) {
          // For left = 0 and width = 300, the lines fall at x = 100 and x = 200.
          val x: Float = index.toFloat() * (width / 3f) + rect.left
          DrawOps.drawLine(
            scope,
            gridColor,
            Offsets.offsetOf(x, top),
            Offsets.offsetOf(x, rect.bottom),
            gridStrokeWidth,
            0,
            0f,
            496,
          )
        }
      } else {
        // A custom drawer replaces the thirds grid entirely. It receives gridColor wrapped as
        // Color2.
        drawer.invoke(scope, rect, gridStrokeWidth, Color2(gridColor))
      }
    }
  }
}
