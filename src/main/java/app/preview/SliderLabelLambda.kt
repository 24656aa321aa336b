/*
 * Composable function object that repeats a ChipLayouts.sliderLabel call with its captured label
 * data, boolean, int and modifier. The incoming mask is ignored, and the stored changed flags with
 * bit 1 set go through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import model.LabelData

class SliderLabelLambda(
    val text: LabelData,
    val containerColor: Boolean,
    val contentColor: Int,
    val modifier: Modifier,
    val changed: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, mask: Int) {
        ChipLayouts.sliderLabel(
            text,
            containerColor,
            contentColor,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            flags
        )
    }
}
