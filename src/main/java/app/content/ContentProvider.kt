package app.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer

/** Compose's CompositionLocalProvider under the name the lowered content wrappers call it by. */
object ContentProvider {
    /** CompositionLocalProvider(value, content), with the composer and changed flags the lowered code passes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provide(value: ProvidedValue<*>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        val inner: @Composable () -> Unit = { content(currentComposer, 0) }
        val body: @Composable () -> Unit = { CompositionLocalProvider(value, content = inner) }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
