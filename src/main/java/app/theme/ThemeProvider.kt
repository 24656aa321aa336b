package app.theme

import androidx.compose.runtime.Composer
import app.theme2.ColorScheme

/** Reads the design system's current values, as lowered code calls it (see app.theming.ThemeProvider). */
object ThemeProvider {
    /** The current colour scheme. */
    @JvmStatic
    fun colorScheme(composer: Composer): ColorScheme = app.theming.ThemeProvider.colorScheme(composer)
}
