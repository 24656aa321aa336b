/*
 * Emits the given DragInteraction.Start itself into the interaction source, or nothing when the
 * source is null.
 */
package app.drag

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

internal class ScrollStopJob(private val state: MutableInteractionSource?, private val target: DragInteraction.Start) {
    suspend operator fun invoke(scope: CoroutineScope) { state?.emit(target) }
}
