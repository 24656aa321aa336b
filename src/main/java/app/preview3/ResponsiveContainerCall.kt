package app.preview3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** [ResponsiveContainer.ResponsiveContainer] in the call form Kotlin callers use (a top-level function of that name). */
fun ResponsiveContainer(modifier: Modifier?, colorScheme: ColorScheme?, composer: Composer, changed: Int, defaults: Int) =
    ResponsiveContainer.ResponsiveContainer(modifier, colorScheme, composer, changed, defaults)
