@file:Suppress("ClassName")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Constraints

/** Compose's layout helpers under their short name, as lowered code calls them. */
object a_2 {
    /**
     * The materializer of a layout node's modifier (materializerOf): run with the node's
     * composer, it resolves modifier there and sets it on the node when it has changed.
     */
    @JvmStatic
    fun k(modifier: Modifier): (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        val materialized = composer.materialize(modifier)
        composer.startReplaceableGroup(0x1e65194f)
        if (composer.inserting || composer.rememberedValue() != materialized) {
            composer.updateRememberedValue(materialized)
            @Suppress("UNCHECKED_CAST")
            composer.apply(materialized, C0.k_2.e as Any?.(Modifier) -> Unit)
        }
        composer.endReplaceableGroup()
    }

    /** Measurable.layoutId */
    @JvmStatic
    fun f(measurable: Measurable): Any? = measurable.layoutId

    /** Modifier.layoutId */
    @JvmStatic
    fun i(layoutId: Any): Modifier = Modifier.layoutId(layoutId)

    /** Modifier.onGloballyPositioned */
    @JvmStatic
    fun m(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned)

    /** Modifier.layout */
    @JvmStatic
    fun h(modifier: Modifier, measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier =
        modifier.layout(measure)
}
