/*
 * Draws BrandIcons with default arguments as animated content, ignoring the visibility scope and
 * the changed flags.
 */
package app.ocr

import app.animation.VisibilityScope
import app.ui.compose3.BrandIcons
import app.frame.Composer

object AnimatedContentLambda : Function3<VisibilityScope, Composer, Int, Unit> {

    override fun invoke(visibilityScope: VisibilityScope, composer: Composer, changed: Int) {
        BrandIcons(0L, composer, 0, 1)
    }
}
