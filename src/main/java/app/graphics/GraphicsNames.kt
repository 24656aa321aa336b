package app.graphics

/** Compose's ImageBitmap (ImageAsset is its earlier name), as the image slots and resize events hold it. */
typealias ImageAsset = androidx.compose.ui.graphics.ImageBitmap
