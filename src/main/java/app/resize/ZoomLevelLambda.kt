package app.resize

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.transform.TransformState
import app.util.CommonUtils
import app.zoom.ZoomLevel

class ZoomLevelLambda(
    val state: TransformState,
    val mode: Int,
) : Function1<Any, Any> {
    /**
     * Mode 0 expects a ZoomLevel and other modes a GraphicsLayerScope; any other input type throws
     * ClassCastException.
     */
    override fun invoke(input: Any): Any = when (mode) {
        // Mode 0 maps a zoom level to its target scale
        0 -> when (input as ZoomLevel) {
            // Min always maps to 1f, ignoring the state's scale bounds.
            ZoomLevel.Min -> 1f
            ZoomLevel.Mid -> CommonUtils.coerceInFloat(3.0f, state.minScale, state.maxScale)
            ZoomLevel.Max -> CommonUtils.maxFloat(5.0f, state.maxScale)
        }
        // Any other mode applies the transform state to a graphics layer
        else -> {
            val layer = input as GraphicsLayerScope
            val scale = state.scale
            // One scale on both axes keeps the aspect ratio.
            layer.scaleX = scale
            layer.scaleY = scale
            val offset = state.offset
            layer.translationX = offset.x
            layer.translationY = offset.y
            layer.alpha = state.alpha
            Unit
        }
    }
}
