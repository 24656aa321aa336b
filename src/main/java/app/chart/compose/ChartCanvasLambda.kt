/*
 * Draws one chart canvas by wrapping the captured content in a draw lambda and handing it, with
 * every captured style setting, to ChartOverlays.drawChartOverlay. All arguments are held as
 * fields, so one instance can be given to a Canvas as its onDraw and be run on every draw. The
 * three branches pass the same settings and differ only in how content is wrapped.
 */
package app.chart.compose

import app.chart.render.ChartOverlays
import app.draw.ContentDrawLambda
import app.geometry.Rectangle
import app.layer.LayerContentLambda
import app.ui.compose.Brush
import app.ui.compose.Color2
import app.ui.compose.DrawScope
import app.ui.compose.GraphicsLayer
import app.ui.compose.ImageAsset
import kotlin.jvm.internal.Lambda

/**
 * Canvas draw lambda; [id] selects whether [content] is an image (0), a brush (1) or a graphics layer.
 */
internal class ChartCanvasLambda(
  val enabled: Boolean,
  val rect: Rectangle,
  val showOverlay: Boolean,
  val backgroundColor: Long,
  val borderColor: Long,
  val gridColor: Long,
  val strokeWidth: Float,
  val showGrid: Boolean,
  val gridStrokeWidth: Float,
  val brush: Brush,
  val gridDrawer: ((DrawScope, Rectangle, Float, Color2) -> Unit)?,
  val content: Any,
  val id: Int,
) : Lambda<Unit>(1), (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) {
    // Any id other than 0 or 1 takes the layer branch, so the id 2 that
    // ChartSeriesComposableLambda passes ends up there. If content does not match the chosen
    // branch, the cast throws ClassCastException.
    when (id) {
      0 -> {
        val contentDraw = ContentDrawLambda(content as ImageAsset, 16)
        ChartOverlays.drawChartOverlay(
          scope,
          enabled,
          rect,
          showOverlay,
          backgroundColor,
          borderColor,
          gridColor,
          strokeWidth,
          showGrid,
          gridStrokeWidth,
          brush,
          gridDrawer,
          contentDraw,
        )
      }
      1 -> {
        val contentDraw = ContentDrawLambda(content as Brush, 17)
        ChartOverlays.drawChartOverlay(
          scope,
          enabled,
          rect,
          showOverlay,
          backgroundColor,
          borderColor,
          gridColor,
          strokeWidth,
          showGrid,
          gridStrokeWidth,
          brush,
          gridDrawer,
          contentDraw,
        )
      }
      else -> {
        // Unlike the image and brush wrappers, the layer wrapper also receives rect.
        val contentDraw = LayerContentLambda(16, rect, content as GraphicsLayer)
        ChartOverlays.drawChartOverlay(
          scope,
          enabled,
          rect,
          showOverlay,
          backgroundColor,
          borderColor,
          gridColor,
          strokeWidth,
          showGrid,
          gridStrokeWidth,
          brush,
          gridDrawer,
          contentDraw,
        )
      }
    }
  }
}
