@file:Suppress("ClassName")

package n0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's RectangleShape under its short name. */
object Q_2 {
    @JvmField
    val a: Shape = RectangleShape
}
