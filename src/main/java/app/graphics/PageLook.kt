package app.graphics

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The colour behind a document's pages (a light grey, packed as Compose packs colours). */
object ColorValues {
    @JvmField val pageBackground: Long = Color(0xFFEEEEEE).value.toLong()
}

/** The shape the document's pages are shown in. */
object Shapes {
    @JvmField val pageShape: Shape = RoundedCornerShape(8.dp)
}
