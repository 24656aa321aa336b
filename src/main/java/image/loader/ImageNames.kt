package image.loader

/** Compose's ColorFilter under the name the image slots type their tint by. */
typealias ColorFilter2 = androidx.compose.ui.graphics.ColorFilter

/** Compose's ImageBitmap (ImageAsset is its earlier name) under the name the animation frames use. */
typealias ImageAsset = androidx.compose.ui.graphics.ImageBitmap
