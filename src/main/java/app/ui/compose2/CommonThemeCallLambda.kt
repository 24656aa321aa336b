/*
 * Forwards its stored theme arguments to CommonThemeKt.CommonTheme_uFdPcIQ, ignoring the flags it
 * receives.
 */
package app.ui.compose2

import U.o_2
import U.u_2
import com.velnedex.design.CommonThemeKt
import U.p

class CommonThemeCallLambda(val darkTheme: Boolean, val cornerRadiusDp: Float, val content: (o_2, Int) -> Unit, val changed: Int, val defaults: Int) : (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, changedFlags: Int) {
        // Bit 0 of the stored changed value is always set before u_2.p.
        CommonThemeKt.CommonTheme_uFdPcIQ(darkTheme, cornerRadiusDp, content, composer, u_2.p(changed or 1), defaults)
    }
}
