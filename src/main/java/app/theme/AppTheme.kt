package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import app.theme2.ColorDefaults
import app.theme2.ColorScheme
import app.theme2.Typography

/**
 * Reads the design system's current values (see [ThemeProvider]): lowered code passes its
 * composer, source-level composables read the properties.
 */
object AppTheme {
    /** The current colour scheme. */
    @JvmStatic
    fun colors(composer: Composer): ColorScheme = ThemeProvider.colorScheme(composer)

    /** The current typography (localTypography). */
    @JvmStatic
    fun typography(composer: Composer): Typography = composer.consume(localTypography)

    /** The current colour scheme. */
    val colors: ColorScheme
        @Composable @ReadOnlyComposable
        get() = ColorDefaults.localColorScheme.current as ColorScheme

    /** The current typography. */
    val typography: Typography
        @Composable @ReadOnlyComposable
        get() = localTypography.current
}

/** The style plain text is set in: the typography's normal body style. */
val Typography.textStyle get() = bodyNormal

/** The style labels are set in, under the name the feedback and sheet content read it by. */
val Typography.label get() = labelStyle

/** The colour role content is highlighted with: the scheme's primary (accent) role. */
val app.theme2.ColorScheme.highlight: app.theme2.ColorStateHolder get() = primary

/** A colour role's own colour (its base). */
val app.theme2.ColorStateHolder.color: androidx.compose.ui.graphics.Color
    get() = androidx.compose.ui.graphics.Color(base.toULong())
