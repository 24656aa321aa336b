package scan

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap

/** The scan screen's content: the picture to scan, null until one is loaded. */
class ScanContentState {
    @JvmField
    val image = mutableStateOf<ImageBitmap?>(null)
}
