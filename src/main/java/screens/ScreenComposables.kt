package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.RenderVectorGroup
import androidx.compose.ui.graphics.vector.VectorConfig
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import devices.Printer
import media.ImageSource

/** Composables of the screens, as lowered code calls them with an explicit composer. */
object ScreenComposables {
    /**
     * Shows [source] in [modifier], fitted and centred; [colorFilter] tints it. Bits 2 to 5 of
     * [defaults] leave description, alignment, clipping and scale to their defaults.
     */
    @JvmStatic
    fun aspectImage(modifier: Modifier, source: ImageSource, contentDescription: String?, alignment: Alignment?,
                    unused: Boolean, contentScale: ContentScale?, colorFilter: ColorFilter?, composer: Composer,
                    changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Image(
                painter = source.painter(),
                contentDescription = if (defaults and 4 != 0) null else contentDescription,
                modifier = modifier,
                alignment = if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
                contentScale = if (defaults and 32 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                colorFilter = colorFilter,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Draws the vector [group] with its configs (RenderVectorGroup). */
    @JvmStatic
    fun renderVectorGroup(group: VectorGroup, configs: Map<*, *>, composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = { RenderVectorGroup(group, configs as Map<String, VectorConfig>) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The status of [printer]: [content] (a composable) in a box described by [description].
     * Bit 2 of [defaults] leaves [alignment] to the top start.
     */
    @JvmStatic
    fun statusIndicator(printer: Printer, modifier: Modifier, alignment: Alignment?, description: String, content: Any,
                        composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Box(
                modifier.semantics { contentDescription = description + ": " + printer.displayName() },
                contentAlignment = if (defaults and 4 != 0 || alignment == null) Alignment.TopStart else alignment,
            ) {
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
