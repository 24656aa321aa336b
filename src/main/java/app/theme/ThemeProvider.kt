package app.theme

import androidx.compose.runtime.Composer
import app.graphics.Color2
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

    /**
     * The colours the tab rows read: accent (the scheme's primary colour: the tabs' text) and
     * divider (its border colour: the tab indicator's fill).
     */
    @JvmStatic
    fun colors(composer: Composer): TabColors = colorScheme(composer).let { TabColors(Color2(it.primary.base), Color2(it.colors.border)) }

    /** The two colours [colors] gives. */
    class TabColors(@JvmField val accent: Color2, @JvmField val divider: Color2)
}
