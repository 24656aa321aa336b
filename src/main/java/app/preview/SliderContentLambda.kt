/*
 * Composable function object that ignores its incoming mask and calls CommonUtils.sliderContent
 * with the captured value and track height, passing the stored changed flags with bit 1 set
 * through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.util.CommonUtils

class SliderContentLambda(
    val trackHeight: Float,
    val currentValue: Int,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, mask: Int) {
        CommonUtils.sliderContent(
            currentValue,
            trackHeight,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
