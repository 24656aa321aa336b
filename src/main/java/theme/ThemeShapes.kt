package theme

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import shape.CornerShape

/** The design system's shapes: a picture's, and a list row's. */
class ThemeShapes(@JvmField val imageShape: Shape, @JvmField val itemShape: CornerShape) {
    companion object {
        /** The shapes in force (the defaults unless a screen provides others). */
        @JvmField
        val local = staticCompositionLocalOf {
            ThemeShapes(RoundedCornerShape(8.dp), CornerShape(CornerSize(4.dp), CornerSize(4.dp), CornerSize(4.dp), CornerSize(4.dp)))
        }

        @JvmStatic
        fun current(composer: Composer): ThemeShapes = composer.consume(local)
    }
}
