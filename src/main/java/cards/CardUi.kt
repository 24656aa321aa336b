@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cards

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** Helpers the screens and shapes reach under this name; the applier check is app.cards.CardUi's. */
object CardUi {
    /** Compose's failure for a node emitted under an applier of another kind. */
    @JvmStatic
    fun invalidApplier() = app.cards.CardUi.invalidApplier()

    /** The rectangle at packed offset topLeft with packed size: Rect(offset, size). */
    @JvmStatic
    fun boundsOf(topLeft: Long, size: Long): Rect = Rect(Offset(topLeft), Size(size))

    /** Kotlin's runCatching for Java: block's value, or the Result's failure holding what it threw. */
    @JvmStatic
    fun runCatching(block: () -> Any?): Any? = try {
        block()
    } catch (e: Throwable) {
        kotlin.createFailure(e)
    }

    /**
     * Coil's AsyncImage(model, contentDescription, modifier): the image [model] names (a url, uri,
     * file, bitmap ...) loaded by the app's image loader. Bits 3 and up of [defaults] leave the
     * transform, state callback, alignment, scale, alpha, filter and quality to their defaults.
     */
    @JvmStatic
    fun image(model: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier, transform: Any?,
              composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            coil3.compose.AsyncImage(model, contentDescription, modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A one-line text field showing [text]; each edit goes to [state]. */
    @JvmStatic
    fun inputRow(modifier: androidx.compose.ui.Modifier, state: input.InputState, text: String,
                 composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.OutlinedTextField(text, state::onValueChange, modifier, singleLine = true)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** animateColorAsState(color): the colour, animated towards each new target (Compose's default spring). */
    @JvmStatic
    fun animateColor(color: androidx.compose.ui.graphics.Color, composer: androidx.compose.runtime.Composer):
        androidx.compose.runtime.State<androidx.compose.ui.graphics.Color> {
        val body: @androidx.compose.runtime.Composable () -> androidx.compose.runtime.State<androidx.compose.ui.graphics.Color> =
            { androidx.compose.animation.animateColorAsState(color) }
        @Suppress("UNCHECKED_CAST")
        return (body as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<androidx.compose.ui.graphics.Color>)
            .invoke(composer, 0)
    }
}
