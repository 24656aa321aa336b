package app.locals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

/** Shows content with value provided to it (Compose's CompositionLocalProvider). */
@Composable
fun ProvideValue(value: ProvidedValue<*>, content: @Composable () -> Unit) =
    CompositionLocalProvider(value, content)
