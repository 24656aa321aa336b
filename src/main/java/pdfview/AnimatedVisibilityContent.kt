/*
 * Composable body for an animated-visibility block that draws the BrandIcons progress indicator.
 * The class holds no state, so the companion keeps one shared instance.
 */
package pdfview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.ui.compose3.BrandIcons

class AnimatedVisibilityContent : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        p0: AnimatedVisibilityScope,
        p1: Composer,
        p2: Int,
    ) {
        val composer = p1
        BrandIcons.progressIndicator(0, composer, 0, 1)
    }

    companion object {
        val instance = AnimatedVisibilityContent()
    }
}
