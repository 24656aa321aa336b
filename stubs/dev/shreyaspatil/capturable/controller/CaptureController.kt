// Stand-in for Capturable's CaptureController (dev.shreyaspatil:capturable, not served): captures
// what a composable drew into its graphics layer as a bitmap. Only the member the app calls.
package dev.shreyaspatil.capturable.controller

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Captures the content recorded in [graphicsLayer]. */
class CaptureController(val graphicsLayer: GraphicsLayer) {
    /** The layer's content as a bitmap, captured on the main thread. */
    fun captureAsync(): Deferred<ImageBitmap> =
        CoroutineScope(Dispatchers.Main.immediate).async { graphicsLayer.toImageBitmap() }
}
