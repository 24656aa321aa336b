package app.surface

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.graphics.Color2
import app.locals.ResourceLabels
import app.theme.ThemeProvider

/**
 * The design system's surface under the name lowered code calls (SurfaceKt.Surface): content
 * drawn on the theme's surface colour, in its content colour, raised by elevation dp (none by
 * default: defaults bit 0).
 */
fun Surface(elevation: Float, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        val surface = ThemeProvider.colorScheme(currentComposer).surface
        Surface(
            color = Color(surface.base.toULong()),
            contentColor = Color(surface.content.toULong()),
            shadowElevation = if (defaults and 1 != 0) 0.dp else elevation.dp,
        ) {
            CompositionLocalProvider(ResourceLabels.contentColor provides Color2(surface.content)) {
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
