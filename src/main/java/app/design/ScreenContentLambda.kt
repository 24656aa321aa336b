/*
 * Replays CommonUtils.StatsCard with the stored subtitle and onClick, ignoring the incoming
 * changed value and passing flags with bit 0 set.
 */
package app.design

import app.frame.ChangedFlagsUtil
import app.frame.Composer2
import app.util.CommonUtils

class ScreenContentLambda(
    val subtitle: Long,
    val onClick: Function0<Unit>,
    val flags: Int,
) : Function2<Composer2, Int, Unit> {
    override fun invoke(composer: Composer2, changed: Int) {
        CommonUtils.StatsCard(subtitle, onClick, composer, ChangedFlagsUtil.update(flags or 1))
    }
}
