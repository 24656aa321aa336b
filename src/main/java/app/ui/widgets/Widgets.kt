package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Layout pieces the previews reach under this name, with the composer lowered code holds. */
object Widgets {
    /**
     * Compose's Box: content stacked in one box; defaults bit 0 marks modifier, bit 1
     * contentAlignment (top start) and bit 2 propagateMinConstraints (false) left at their defaults.
     */
    @JvmStatic
    fun Container(
        modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Box(
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(1) && contentAlignment != null) contentAlignment else Alignment.TopStart,
                given(2) && propagateMinConstraints,
            ) {
                // The runtime's ComposableLambda is every arity at once, so Kotlin's arity-checked
                // cast to a three-argument function refuses it: it is called as itself.
                @Suppress("UNCHECKED_CAST")
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, currentComposer, 0)
                else (content as Function3<BoxScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Compose's failure for a node emitted under an applier of another kind. */
    @JvmStatic
    fun invalidApplier() = app.cards.CardUi.invalidApplier()
}
