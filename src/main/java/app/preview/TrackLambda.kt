/*
 * Composable function object that composes SurfaceLayouts.sliderWrapper in the given colour, with
 * a modifier whose height and width are both trackHeight, centred content,
 * ChipLayouts.contentPadding and the shared preview header.
 */
package app.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import widgets.IntContentLambda

class TrackLambda(
    val modifier: Modifier,
    val trackHeight: Dp,
    val color: Long,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, mask: Int) {
        // Skips when the masked flags equal 2 and the composer can skip, keeping the previous
        // output.
        if ((mask and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        SurfaceLayouts.sliderWrapper(
            color,
            modifier.height(trackHeight).width(trackHeight),
            null,
            0L,
            null,
            Arrangement.Center,
            Alignment.CenterHorizontally,
            ChipLayouts.contentPadding,
            PreviewSingletons.header,
            composableLambda(composer, -2117559090, true, IntContentLambda(changed, 6)),
            composer,
            920347008,
            8
        )
    }
}
