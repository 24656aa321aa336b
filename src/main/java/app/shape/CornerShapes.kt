package app.shape

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The shape a tile takes when none is given: Compose's RectangleShape. */
object CornerShapes {
    @JvmField
    val DEFAULT: Shape = RectangleShape

    /** [DEFAULT], as Java reads it. */
    @JvmStatic
    fun defaultShape(): Shape = DEFAULT
}
