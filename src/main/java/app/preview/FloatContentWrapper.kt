/*
 * Acts as a two-argument function: the Composer is cast, the int is cast and ignored, and the
 * captured fields go into one renderFloatContent call.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.cards.AppContext
import kotlin.jvm.internal.Lambda

/*
 * Re-invokes AppContext.renderFloatContent with the captured modifier, value and
 * content, passing updated change flags.
 */
class FloatContentWrapper(
    @JvmField val modifier: g0.p_2,
    @JvmField val value: Float,
    @JvmField val content: Function3<*, *, *, *>,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * changedFlags gets bit 0 set before updateChangedFlags, while changedFlags2 is passed exactly
     * as captured.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        (p1 as Composer).let { composer ->
            (p2 as Number).toInt().let { _ ->
                AppContext.renderFloatContent(modifier, value, content, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
            }
        }
    }
}
