/*
 * Composes one chart series whose content is an image, a brush or a graphics layer. An image is
 * handed to ChartOverlays.imageChartOverlay. A brush or a layer gets a restart group opened on the
 * ComposerImpl, and inside it a Canvas whose onDraw is a ChartCanvasLambda carrying the same
 * settings. After the group is closed, if the composer returns a scope, a new instance of this
 * class is stored as that scope's block, so a later restart replays the same branch.
 */
package app.chart.compose

import androidx.compose.foundation.Canvas
import app.chart.render.ChartOverlays
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.frame.ComposerImpl
import app.functional.Modifier
import app.geometry.Rectangle
import app.ui.compose.Brush
import app.ui.compose.Color2
import app.ui.compose.DrawScope
import app.ui.compose.GraphicsLayer
import app.ui.compose.ImageAsset
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda; [id] selects whether [content] is an image (0), a brush (1) or a graphics layer.
 * For a brush or a layer the canvas is drawn here inside its own restart group.
 */
internal class ChartSeriesComposableLambda(
  val modifier: Modifier,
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
  val content: Any,
  val gridDrawer: ((DrawScope, Rectangle, Float, Color2) -> Unit)?,
  val changed: Int,
  val changed1: Int,
  val id: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  /**
   * changedArg is unused; every branch derives its masks from the captured changed and changed1.
   */
  override fun invoke(composer: Composer, changedArg: Int) {
    // Any id other than 0 or 1 takes the layer path. If content is of the wrong type, the cast
    // throws before any composition work starts.
    when (id) {
      0 -> {
        val image = content as ImageAsset
        // In all three branches, 1 is ORed into the first mask only, before updateChangedFlags.
        val flags = ChangedFlagsUtil.updateChangedFlags(changed or 1)
        val flags1 = ChangedFlagsUtil.updateChangedFlags(changed1)
        // This branch opens no group of its own; any grouping or restarting is left to
        // imageChartOverlay.
        ChartOverlays.imageChartOverlay(
          modifier,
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
          image,
          gridDrawer,
          composer,
          flags,
          flags1,
        )
      }
      1 -> {
        val brushContent = content as Brush
        val flags = ChangedFlagsUtil.updateChangedFlags(changed or 1)
        val flags1 = ChangedFlagsUtil.updateChangedFlags(changed1)
        // This branch works only when the runtime composer is a ComposerImpl; any other Composer
        // makes the cast throw.
        val composerImpl = composer as ComposerImpl
        // The brush and layer branches use different fixed group keys, so the two kinds of canvas
        // are tracked as separate groups.
        composerImpl.startRestartGroup(168168833)
        // Passing id 1 makes ChartCanvasLambda wrap the brush in ContentDrawLambda.
        val onDraw = ChartCanvasLambda(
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
          brushContent,
          1,
        )
        // Only the bits of the first mask kept by 0xe are forwarded to Canvas; nothing from
        // changed1 reaches it.
        Canvas(modifier, onDraw, composerImpl, flags and 0xe)
        // endRestartGroup must pair with the startRestartGroup above within this same invocation.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
          // The block captures the flags that were already updated, so on restart they pass
          // through updateChangedFlags again with 1 ORed in again. id stays 1, so the brush path
          // is replayed.
          scope.block = ChartSeriesComposableLambda(
            modifier,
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
            brushContent,
            gridDrawer,
            flags,
            flags1,
            1,
          )
        }
      }
      else -> {
        val layer = content as GraphicsLayer
        val flags = ChangedFlagsUtil.updateChangedFlags(changed or 1)
        val flags1 = ChangedFlagsUtil.updateChangedFlags(changed1)
        val composerImpl = composer as ComposerImpl
        // This path follows the brush path with its own group key. The ChartCanvasLambda it
        // creates gets id 2, which that class's else branch handles.
        composerImpl.startRestartGroup(2054707862)
        val onDraw = ChartCanvasLambda(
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
          layer,
          2,
        )
        Canvas(modifier, onDraw, composerImpl, flags and 0xe)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
          // The new block keeps id 2, so restarts come back to this layer branch.
          scope.block = ChartSeriesComposableLambda(
            modifier,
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
            layer,
            gridDrawer,
            flags,
            flags1,
            2,
          )
        }
      }
    }
  }
}
