/*
 * Composable function object that ignores its incoming mask and calls CommonUtils.thumb with the
 * captured modifier, elevation and padding, passing the stored changed flags with bit 1 set
 * through updateChangedFlags and the other flags unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.util.CommonUtils

class ThumbLambda(
    val modifier: Modifier,
    val elevation: Float,
    val horizontalPadding: Float,
    val changed: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, mask: Int) {
        CommonUtils.thumb(
            modifier,
            elevation,
            horizontalPadding,
            composer,
            updateChangedFlags(changed or 1),
            flags
        )
    }
}
