package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The shape a background takes by default (RectangleShape), under the name the material panel passes it by. */
object FilterQuality {
    @JvmField val DEFAULT: Shape = RectangleShape
}
