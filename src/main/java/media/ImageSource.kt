package media

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** An image a screen shows: it paints itself through [painter]. */
interface ImageSource {
    @Composable
    fun painter(): Painter
}
