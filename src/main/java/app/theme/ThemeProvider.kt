package app.theme

import androidx.compose.runtime.Composer
import app.theme2.ColorScheme
import app.theme2.LargeShapeDefaults
import app.theme2.Shapes

/** Reads the design system's current values, as lowered code calls it (see app.theming.ThemeProvider). */
object ThemeProvider {
    /** The current colour scheme. */
    @JvmStatic
    fun colorScheme(composer: Composer): ColorScheme = app.theming.ThemeProvider.colorScheme(composer)

    /** The current colour scheme, under the name the tab indicator reads it by. */
    @JvmStatic
    fun currentTheme(composer: Composer): ColorScheme = colorScheme(composer)

    /** The current shapes (small, normal, large; LargeShapeDefaults.shape). */
    @JvmStatic
    fun shapes(composer: Composer): Shapes = composer.consume(LargeShapeDefaults.shape) as Shapes
}
