/*
 * Stores the arguments of one BrandIcons.ContentBlock call and replays them unchanged each time it
 * is invoked with a Composer, while the incoming Int is ignored.
 */
package app.design

import app.functional.Modifier
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.graphics.Color2
import app.state.ButtonConfig
import app.ui.compose3.BrandIcons
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class ButtonRowWrapper(
    val modifier: Modifier?,
    val config: ButtonConfig?,
    val color: Long,
    val onColorChange: ((Color2) -> Unit)?,
    val size: Float,
    val onSizeChange: ((Float) -> Unit)?,
    val onConfirm: (() -> Unit)?,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Flags come from the captured value with bit 0 forced on, not from p2; for example,
        // changed = 4 is passed on as 5.
        val p = ChangedFlagsUtil.updateChangedFlags(changed or 1)
        val f = onSizeChange
        val v = onConfirm
        BrandIcons.ContentBlock(modifier, config, color, onColorChange, size, f, v, p1, p, defaults)
    }
}
