package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Compose's SolidColor brush of a packed colour, under the name the design icons give it. */
fun SolidFill(color: Long): SolidColor = SolidColor(Color(color.toULong()))
