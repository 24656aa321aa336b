@file:JvmName("ColorKt")

package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver as composite

/** Compose's Color.compositeOver for packed colours: color drawn over background. */
fun compositeOver(color: Long, background: Long): Long =
    Color(color.toULong()).composite(Color(background.toULong())).value.toLong()
