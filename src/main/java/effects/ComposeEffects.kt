package effects

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Compose's modifier materializing and content crossfade, as lowered code calls them. */
object ComposeEffects {
    /** Composer.materialize: the composed elements of modifier resolved in this composition. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /**
     * Crossfade(targetState, modifier, animationSpec, label, content): content is a lowered
     * (state, composer, changed) lambda; defaults has a set bit for each parameter left at its
     * default, from targetState (bit 0) to label (bit 3).
     */
    @JvmStatic
    fun animateContent(
        targetState: Any?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>?, label: String?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val lowered = content as (Any?, Composer, Int) -> Unit
        val body: @Composable () -> Unit = {
            Crossfade(
                targetState,
                if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
                if (defaults and 4 == 0 && animationSpec != null) animationSpec else tween(),
                if (defaults and 8 == 0 && label != null) label else "Crossfade",
            ) { state -> lowered(state, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
