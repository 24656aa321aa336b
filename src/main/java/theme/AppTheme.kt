package theme

import androidx.compose.runtime.Composer
import app.theme2.ColorScheme
import app.theme2.ColorStateHolder

/** Reads the design system's current values, as lowered code calls it (see app.theming.ThemeProvider). */
object AppTheme {
    /** The current colour scheme. */
    @JvmStatic
    fun colors(composer: Composer): ColorScheme = app.theming.ThemeProvider.colorScheme(composer)
}

/** A colour role's own colour (its base, packed), as the code reads it. */
val ColorStateHolder.value: Long
    get() = base
