/*
 * Holds every argument of one i6.b_2.P call so that the same call can be replayed later with a new
 * composer.
 */
package app.ui.animated
import U.p

/** Restart lambda that calls the composable again with the captured arguments. */
class ContentRenderer(
    val label: String, val modifier: g0.p_2, val timeout: Long,
    val horizontalAlignment: O0.E_2, val verticalAlignment: O0.K_2,
    val textStyle: O0.x_2, val startOffset: Long, val style: V0.j_2,
    val maxLines: Int, val lineHeight: Long, val overflow: Int,
    val softWrap: Boolean, val minLines: Int, val flags1: Int,
    val onValueChange: Function1<Any?, Unit>, val flags2: Int, val changed: Int, val shapeFlags: Int,
) : Function2<U.o_2, Int, Unit> {
    /**
     * The incoming int is ignored. flags2 is passed with its lowest bit set and changed is passed
     * as it is, each through U.u_2.p, while shapeFlags goes through untouched.
     */
    override fun invoke(composer: U.o_2, unused: Int) {
        i6.b_2.P(label, modifier, timeout, horizontalAlignment, verticalAlignment, textStyle,
            startOffset, style, maxLines, lineHeight, overflow, softWrap, minLines, flags1,
            onValueChange, composer, U.u_2.p(flags2 or 0x1), U.u_2.p(changed), shapeFlags)
    }
}
