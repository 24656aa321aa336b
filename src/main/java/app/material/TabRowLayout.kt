@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.material

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * The tab rows' layout (the content of ComponentsKt.TabRow and TabRowWithBadges): the tabs share
 * the row's width equally, the divider lies along the bottom over the full width, and the
 * indicator is drawn over the whole row from the tabs' positions.
 */
object TabRowLayout {
    /**
     * Lays the row out with the composer the lowered caller holds. height is the row's height in dp,
     * or null for the tallest tab's height; indicator takes the tab positions.
     */
    @JvmStatic
    fun show(
        modifier: Modifier?, height: Float?, indicator: Function3<*, *, *, *>?, divider: Function2<*, *, *>?,
        tabs: Function2<*, *, *>?, composer: Composer,
    ) {
        val body: @Composable () -> Unit = { Row(modifier ?: Modifier, height, indicator, divider, tabs) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Row(
        modifier: Modifier, height: Float?, indicator: Function3<*, *, *, *>?, divider: Function2<*, *, *>?,
        tabs: Function2<*, *, *>?,
    ) {
        val composer = currentComposer
        SubcomposeLayout(modifier.fillMaxWidth()) { constraints ->
            val rowWidth = constraints.maxWidth
            val tabMeasurables = subcompose("tabs") {
                (tabs as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
            }
            val tabCount = tabMeasurables.size
            val tabWidth = if (tabCount > 0) rowWidth / tabCount else 0
            val rowHeight = height?.dp?.roundToPx()
                ?: tabMeasurables.fold(0) { tallest, tab -> maxOf(tallest, tab.maxIntrinsicHeight(tabWidth)) }
            val tabPlaceables = tabMeasurables.map {
                it.measure(Constraints(tabWidth, tabWidth, rowHeight, rowHeight))
            }
            val tabPositions = List(tabCount) { index ->
                val contentWidth = minOf(tabMeasurables[index].maxIntrinsicWidth(rowHeight), tabWidth)
                TabPosition(tabWidth.toDp() * index, tabWidth.toDp(), contentWidth.toDp())
            }
            layout(rowWidth, rowHeight) {
                tabPlaceables.forEachIndexed { index, placeable -> placeable.placeRelative(index * tabWidth, 0) }
                subcompose("divider") {
                    (divider as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
                }.forEach {
                    val placeable = it.measure(constraints.copy(minHeight = 0))
                    placeable.placeRelative(0, rowHeight - placeable.height)
                }
                subcompose("indicator") {
                    indicator?.let { invoke3(it, tabPositions, currentComposer) }
                }.forEach {
                    it.measure(Constraints.fixed(rowWidth, rowHeight)).placeRelative(0, 0)
                }
            }
        }
    }

    /**
     * Runs a three-argument composable lambda. The runtime's ComposableLambda is every arity at
     * once, so Kotlin's arity-checked cast to a three-argument function refuses it: it is called
     * as itself.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invoke3(lambda: Any, argument: Any?, composer: Composer) {
        if (lambda is androidx.compose.runtime.internal.ComposableLambda) lambda.invoke(argument, composer, 0)
        else (lambda as Function3<Any?, Composer, Int, Any?>).invoke(argument, composer, 0)
    }
}
