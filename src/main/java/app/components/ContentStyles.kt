package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme2.ProvideTextStyle

/** The colour content is tinted with: Material 3's content colour (LocalContentColor). */
val LocalContentTint: ProvidableCompositionLocal<Color>
    get() = androidx.compose.material3.LocalContentColor

/**
 * Shows content, a composable body the runtime calls with its composer, with [style] as the design
 * system's current text style (app.theme2.ProvideTextStyle).
 */
@Composable
fun WithTextStyle(style: TextStyle, content: (Composer, Int) -> Unit) = ProvideTextStyle(style) { content(currentComposer, 0) }
