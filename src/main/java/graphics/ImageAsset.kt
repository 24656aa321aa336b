package graphics

/** Compose's image bitmap under the name the code gives it. */
typealias ImageAsset = androidx.compose.ui.graphics.ImageBitmap
