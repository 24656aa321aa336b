/*
 * Stores every argument of one AppContext.renderContent call so that call can be replayed as a
 * function of a Composer and an int. invoke forwards the fields in their declared order, so adding
 * or reordering one means changing the constructor and the call together.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.cards.AppContext
import app.theme2.Shape
import kotlin.jvm.internal.Lambda

/**
 * Re-invokes AppContext.renderContent with the captured arguments and updated change flags.
 */
class ComposeBlockWrapper(
    @JvmField val label: String,
    @JvmField val itemModifier: g0.p_2,
    @JvmField val backgroundColor: Long,
    @JvmField val borderShape: Shape,
    @JvmField val borderColor: Long,
    @JvmField val contentStyle: O0.E_2,
    @JvmField val fontFamily: O0.K_2,
    @JvmField val fontWeight: O0.x_2,
    @JvmField val letterSpacing: Long,
    @JvmField val textAlign: V0.j_2,
    @JvmField val maxLines: Int,
    @JvmField val shadowLayer: Long,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val minLines: Int,
    @JvmField val lineHeight: Int,
    @JvmField val onValueChange: (J0.E_2) -> Unit,
    @JvmField val keyboardOptions: J0.G_2,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?) {
        // A first argument that is not a Composer throws ClassCastException before anything
        // renders. The int on the next line is cast for the same check and then dropped.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Only changedFlags gets bit 0 set, so a captured 6 reaches updateChangedFlags as 7.
        // changedFlags2 goes through updateChangedFlags as captured, and defaultFlags is passed
        // raw.
        AppContext.renderContent(
            label, itemModifier, backgroundColor, borderShape, borderColor, contentStyle, fontFamily, fontWeight,
            letterSpacing, textAlign, maxLines, shadowLayer, overflow, softWrap, minLines, lineHeight, onValueChange,
            keyboardOptions, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags2),
            defaultFlags,
        )
    }
}
