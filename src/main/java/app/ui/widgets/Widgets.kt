package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeProvider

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

    /**
     * The tab row's indicator: a full-width bar height tall (2 dp by default) in color (the tabs'
     * accent colour by default), clipped to shape (square by default); defaults has one bit per
     * parameter left at its default, from modifier (bit 0).
     */
    @JvmStatic
    fun Indicator(modifier: Modifier?, color: Long, height: Dp?, shape: Shape?, composer: Composer, changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            val fill = if (given(1)) color else ThemeProvider.colors(currentComposer).accent.value
            Box(
                (if (given(0) && modifier != null) modifier else Modifier)
                    .fillMaxWidth()
                    .height(if (given(2) && height != null) height else 2.dp)
                    .background(Color(fill.toULong()), if (given(3) && shape != null) shape else RectangleShape),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A select menu: a button showing the item at selectedIndex (after the label, when given)
     * that opens a menu of items; choosing one hands its index to onSelect and closes the menu.
     * itemText gives an item's text (its toString by default); defaults has one bit per parameter
     * left at its default, from onSelect (bit 0).
     */
    @JvmStatic
    fun SelectMenu(
        onSelect: Function1<Int, *>, items: List<*>, selectedIndex: Int, modifier: Modifier?,
        label: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, itemText: Function1<Any?, String>?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val text: (Any?) -> String = if (given(6) && itemText != null) itemText::invoke else { item -> item.toString() }
        val body: @Composable () -> Unit = {
            var expanded by remember { mutableStateOf(false) }
            Box(if (given(3) && modifier != null) modifier else Modifier) {
                OutlinedButton(onClick = { expanded = true }) {
                    @Suppress("UNCHECKED_CAST")
                    if (given(5) && leadingIcon != null) (leadingIcon as (Composer, Int) -> Any?).invoke(currentComposer, 0)
                    @Suppress("UNCHECKED_CAST")
                    if (given(4) && label != null) (label as (Composer, Int) -> Any?).invoke(currentComposer, 0)
                    Text(items.getOrNull(selectedIndex)?.let(text) ?: "")
                }
                DropdownMenu(expanded, onDismissRequest = { expanded = false }) {
                    items.forEachIndexed { index, item ->
                        DropdownMenuItem(text = { Text(text(item)) }, onClick = {
                            expanded = false
                            onSelect(index)
                        })
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
