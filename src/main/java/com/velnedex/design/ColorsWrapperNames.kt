package com.velnedex.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.ui.compose2.ColorsWrapper

/** The theme's colours (themeDefaults) under the name source-level composables read them by. */
val LocalColorsWrapper: ProvidableCompositionLocal<ColorsWrapper> get() = themeDefaults

/** Whether the theme is the light one. */
val ColorsWrapper.isLight: Boolean get() = !darkTheme

/** ColorsWrapper.backgroundColor as a colour. */
val ColorsWrapper.backgroundColor: Color
    @Composable get() = Color(backgroundColor(currentComposer).toULong())

/** ColorsWrapper.surfaceColor as a colour. */
val ColorsWrapper.surfaceColor: Color
    @Composable get() = Color(surfaceColor(currentComposer).toULong())
