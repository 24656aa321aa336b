package imaging

/** Compose's ImageBitmap under another name the code gives it (see app.graphics.ImageAsset). */
typealias ImageData = app.graphics.ImageAsset
