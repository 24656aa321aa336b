/*
 * Emits a DragInteraction.Cancel for the given start into the interaction source, or nothing when
 * the source is null.
 */
package app.drag

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

internal class ScrollStartJob(
    private val state : MutableInteractionSource?,
    private val target: DragInteraction.Start,
) { suspend operator fun invoke(scope: CoroutineScope) { state?.emit(DragInteraction.Cancel(target)) } }
