/*
 * Composable function object that calls SurfaceLayouts.sliderWrapper with its captured start
 * value, modifier and two slot lambdas, leaving the other optional arguments null or zero.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SliderBodyLambda(
    val start: Long,
    val valueRange: Modifier,
    val header: Function3<*, *, *, *>,
    val content: Function3<*, *, *, *>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, mask: Int) {
        // Composes unless the masked flags equal 2 while the composer can skip; in that case the
        // previous output is kept.
        if ((mask and 11) != 2 || !composer.skipping) {
            SurfaceLayouts.sliderWrapper(
                start,
                valueRange,
                null,
                0L,
                null,
                null,
                null,
                null,
                header,
                content,
                composer,
                24960,
                232
            )
            return
        }
        composer.skipToGroupEnd()

    }


}
