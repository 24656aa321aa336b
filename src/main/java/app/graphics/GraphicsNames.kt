package app.graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Compose's ImageBitmap (ImageAsset is its earlier name), as the image slots and resize events hold it. */
typealias ImageAsset = androidx.compose.ui.graphics.ImageBitmap

/** Compose's GraphicsLayerScope, as a `graphicsLayer { }` block receives it. */
typealias LayerScope = GraphicsLayerScope

/** The same scope, where the code sets its properties. */
typealias GraphicsLayer = GraphicsLayerScope

/** Sets the layer's alpha (the scope's `alpha`). */
fun GraphicsLayer.setAlpha(value: Float) {
    alpha = value
}

/** Sets the layer's horizontal scale (the scope's `scaleX`). */
fun GraphicsLayer.setScaleX(value: Float) {
    scaleX = value
}

/** Sets the layer's vertical scale (the scope's `scaleY`). */
fun GraphicsLayer.setScaleY(value: Float) {
    scaleY = value
}
