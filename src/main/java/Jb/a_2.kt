@file:Suppress("ClassName")

package Jb

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composer
import app.theme.ThemeProvider
import app.theme2.Shapes

/** The design system's current values (app.theme.ThemeProvider) under their short name. */
object a_2 {
    /** The current shapes. */
    @JvmStatic
    fun b(composer: Composer): Shapes = ThemeProvider.shapes(composer)
}

/** The small shape, under the short name lowered code reads. */
val Shapes.a: CornerBasedShape get() = small
