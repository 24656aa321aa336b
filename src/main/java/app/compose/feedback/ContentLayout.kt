/*
 * Lays out a row whose background is drawn by SwipeBackground from an animated offset, and shows
 * the row's content in the theme's label text style. Each mode keeps its own Animatable, which
 * starts at 0 and is kept across recompositions. Each mode also launches a coroutine keyed on the
 * reset signal that acts on that Animatable, and drawBehind reads the same Animatable when it
 * draws. Mode 0 uses the highlight color for both the background and the content tint
 * (ContentLambda mode 1). Any other mode takes its background color from the current content tint
 * and draws the content unchanged (ContentLambda mode 10).
 */
package app.compose.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import app.components.LocalContentTint
import app.components.WithTextStyle
import app.signals.ResetSignal
import app.swipe.OffsetResetCoroutine
import app.theme.AppTheme
import app.theme.color
import app.theme.highlight
import app.theme.label

internal class ContentLayout(
    private val signal: ResetSignal,
    private val content: @Composable RowScope.() -> Unit,
    private val mode: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /** [Content] drawn by [invoke]: the lambda the runtime calls with its composer. */
    private val body: @Composable () -> Unit = { Content() }

    /**
     * The runtime's composable lambdas call their block as a two-argument function with their
     * composer: [Content] is drawn there.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun Content() {
        when (mode) {
            0 -> {
                val animatable = remember {
                    Animatable(0f)
                }
                // The effect is keyed on the signal, so it is cancelled and started again when a
                // different ResetSignal is passed in.
                LaunchedEffect(signal, AnimateToStartCoroutine(signal, animatable))
                val color = AppTheme.colors.highlight.color
                // The max intrinsic height makes the row as tall as its tallest child, so the
                // background drawn behind it covers that full height.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Max).drawBehind(SwipeBackground(animatable, color, 0)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    WithTextStyle(AppTheme.typography.label, ContentLambda(content, this, 1))
                }
            }
            else -> {
                val animatable = remember {
                    Animatable(0f)
                }
                LaunchedEffect(signal, OffsetResetCoroutine(signal, animatable))
                val color = LocalContentTint.current
                Row(
                    modifier = Modifier.height(IntrinsicSize.Max).drawBehind(SwipeBackground(animatable, color, 1)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    WithTextStyle(AppTheme.typography.label, ContentLambda(content, this, 10))
                }
            }
        }
    }
}
