/*
 * Shows content through AnimatedVisibility with fade-only transitions, so it appears and
 * disappears by opacity rather than by expanding or shrinking.
 */
package app.ui.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

/** [content] fading in while [visible] and out after. */
@Composable
fun AnimateVisibilityCrossfade(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) { content() }
}
