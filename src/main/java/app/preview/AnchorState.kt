/*
 * Supplies an AnimatedContent content lambda that draws the animated Int state as a text label. It
 * uses the theme's typography and a padded modifier chain. A single shared instance in the
 * companion is the only one built here.
 */
package app.preview

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.Components
import app.style.TextStyleType
import app.theme.AppTheme
import app.theme.textStyle
import kotlin.jvm.internal.Lambda

/** Animated content that shows the current number as centered text. */
class AnchorState(arity: Int) : Lambda<Unit>(arity), Function4<AnimatedContentScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, state: Int, composer: Composer, changed: Int) {
        // The modifier chain is rebuilt on every invoke, starting from the bare Modifier
        // companion, so nothing from an earlier state carries over.
        val modifier = androidx.compose.foundation.layout.d_2.p(
            androidx.compose.foundation.layout.a_2.t(Modifier, 10f, 0.0f, 2), 20f, 0.0f, 2)
        // The label shows the raw decimal form of the state; for example 42 becomes "42" and -3
        // becomes "-3".
        val text = state.toString()
        val style = AppTheme.typography(composer).textStyle
        Components.Label(text, modifier, 0L, TextStyleType.Normal, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0,
            null, style, composer, 3120, 0, 130036)
    }

    companion object {
        /**
         * Arity 4 matches the four Function4 parameters: scope, state, composer and changed.
         */
        @JvmField val instance = AnchorState(4)
    }
}
