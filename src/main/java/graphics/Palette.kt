package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The fill behind pictures and cards that have none of their own (a light grey, packed as Compose packs colours). */
object Palette {
    @JvmField val fillColor: Long = Color(0xFFEEEEEE).value.toLong()
}

/** Compose's RectangleShape. */
object RectShape {
    @JvmField val instance: Shape = RectangleShape
}
