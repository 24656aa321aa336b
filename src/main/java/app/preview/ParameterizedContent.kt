/*
 * Captures one AppContext.renderParameterized call, which takes a J0.e_2 source and a styles map
 * where the renderContent wrapper takes a label. The Composer is cast, the int is discarded, and
 * the fields are forwarded in declaration order. The constructor and the call must therefore
 * change together.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.cards.AppContext
import app.theme2.Shape
import kotlin.jvm.internal.Lambda

/**
 * Re-invokes AppContext.renderParameterized with the captured arguments and updated change flags.
 */
class ParameterizedContent(
    @JvmField val source: J0.e_2,
    @JvmField val modifier: g0.p_2,
    @JvmField val width: Long,
    @JvmField val shape: Shape,
    @JvmField val borderWidth: Long,
    @JvmField val textStyle: O0.E_2,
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
    @JvmField val styles: Map<*, *>,
    @JvmField val onValueChange: (J0.E_2) -> Unit,
    @JvmField val keyboardOptions: J0.G_2,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Wrong-typed arguments throw ClassCastException before rendering. changedFlags gets bit 0 set
     * ahead of updateChangedFlags, changedFlags2 passes through it as captured, and defaultFlags
     * goes in raw.
     */
    override fun invoke(p1: Any?, p2: Any?) = (p1 as Composer).let { composer -> (p2 as Number).toInt().let { _ ->
        AppContext.renderParameterized(
            source, modifier, width, shape, borderWidth, textStyle, fontFamily, fontWeight, letterSpacing, textAlign,
            maxLines, shadowLayer, overflow, softWrap, minLines, lineHeight, styles, onValueChange, keyboardOptions,
            composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags2), defaultFlags,
        )
    } }
}
