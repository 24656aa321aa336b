/*
 * Re-runs the chart overlay composable when its scope restarts. The instance stores every argument
 * of ChartOverlays.chartOverlay, and invoke calls that function again with the composer it is
 * given.
 */
package app.chart.compose

import app.chart.render.ChartOverlays
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.functional.Modifier
import app.geometry.Rectangle
import app.overlay.OverlaySource
import app.ui.compose.Color2
import app.ui.compose.DrawScope
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes [ChartOverlays.chartOverlay] with the captured arguments.
 */
internal class ChartComposableLambda(
  val modifier: Modifier,
  val enabled: Boolean,
  val rect: Rectangle,
  val source: OverlaySource,
  val showOverlay: Boolean,
  val backgroundColor: Long,
  val borderColor: Long,
  val gridColor: Long,
  val strokeWidth: Float,
  val showGrid: Boolean,
  val gridStrokeWidth: Float,
  val gridDrawer: ((DrawScope, Rectangle, Float, Color2) -> Unit)?,
  val changed: Int,
  val changed1: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  /**
   * changedArg is ignored; the change masks come only from the captured changed and changed1.
   */
  override fun invoke(composer: Composer, changedArg: Int) {
    // Only the first mask has 1 ORed in before updateChangedFlags; changed1 goes through the same
    // update without it.
    val flags = ChangedFlagsUtil.updateChangedFlags(changed or 1)
    val flags1 = ChangedFlagsUtil.updateChangedFlags(changed1)
    ChartOverlays.chartOverlay(
      modifier,
      enabled,
      rect,
      source,
      showOverlay,
      backgroundColor,
      borderColor,
      gridColor,
      strokeWidth,
      showGrid,
      gridStrokeWidth,
      gridDrawer,
      composer,
      flags,
      flags1,
    )
  }
}
