/*
 * Gives composable content a ColorsWrapper through a composition local. It picks dark or light
 * colors from a flag that defaults to the surrounding Material background's luminance, then wraps
 * the content in a tonally elevated Surface.
 */
package com.velnedex.design

import androidx.annotation.Keep
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import appcontext.AppContext
import divider.DividerCompose
import io.ktor.utils.io.I_2
import app.ui.compose2.ColorsWrapper

/**
 * Reading this local outside CommonTheme throws, because the default factory calls error.
 */
@JvmField
val themeDefaults = compositionLocalOf<ColorsWrapper> { error("ColorsWrapper is not provided") }

@Keep
@Composable
fun CommonTheme(
    // Dark when the Material theme it is in is (the app's root gives the stored appearance's).
    darkTheme: Boolean = MaterialTheme.colorScheme.background.luminance() < 0.5f,
    elevation: Dp = 8.dp,
    content: @Composable () -> Unit
) {
    // Keyed on darkTheme, so the wrapper is rebuilt only when the flag flips; for example, a
    // background luminance of 0.2 is below 0.5 and selects the dark colors.
    val theme = remember(darkTheme) {
        ColorsWrapper(
            darkTheme,
            I_2.C(if (darkTheme) DividerCompose.darkColors() else AppContext.lightColors())
        )
    }
    CompositionLocalProvider(themeDefaults provides theme) {
        Surface(tonalElevation = elevation, content = content)
    }
}
