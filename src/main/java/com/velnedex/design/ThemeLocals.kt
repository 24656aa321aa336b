package com.velnedex.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.ui.compose2.ColorsWrapper

/** The theme's colours as its Kotlin readers take them: ColorsWrapper's packed colours as Colors. */
class ThemeColors(val theme: ColorsWrapper) {
    @Composable
    fun backgroundColor(): Color = Color(theme.backgroundColor(currentComposer).toULong())

    @Composable
    fun surfaceColor(): Color = Color(theme.surfaceColor(currentComposer).toULong())

    val backgroundColor: Color
        @Composable get() = backgroundColor()

    val surfaceColor: Color
        @Composable get() = surfaceColor()

    /** Whether the theme is the light one. */
    val isLight: Boolean get() = !theme.darkTheme
}

/** The theme CommonTheme provides ([themeDefaults]), read as [ThemeColors]. */
object LocalCommonTheme {
    val current: ThemeColors
        @Composable @ReadOnlyComposable get() = ThemeColors(themeDefaults.current)
}

/** [LocalCommonTheme] under the name the segmented control reads it by. */
val LocalColorsWrapper = LocalCommonTheme

/** The theme's colours' composition local (see [themeDefaults]), as the material panel reads it. */
val LocalAppColors get() = themeDefaults
