/*
 * Stores the arguments of one CommonUtils.ButtonGroup call so the call can be run again as a
 * composable lambda. invoke ignores its own changed argument. It replays the stored flags with the
 * lowest bit set through ChangedFlagsUtil.update and passes flags2 unchanged.
 */
package app.design

import app.frame.ChangedFlagsUtil
import app.frame.Composer2
import app.functional.Modifier
import app.util.CommonUtils

class ButtonGroupContent(
    val modifier: Modifier,
    val mode: Int,
    val onClick: Function0<Unit>,
    val content: Function0<Unit>,
    val style: Function0<Unit>,
    val icon: Function0<Unit>,
    val label: Function0<Unit>,
    val onLongClick: Function0<Unit>,
    val flags: Int,
    val flags2: Int,
) : Function2<Composer2, Int, Unit> {
    override fun invoke(composer: Composer2, changed: Int) {
        CommonUtils.ButtonGroup(modifier, mode, onClick, content, style, icon, label, onLongClick,
            composer, ChangedFlagsUtil.update(flags or 1), flags2)
    }
}
