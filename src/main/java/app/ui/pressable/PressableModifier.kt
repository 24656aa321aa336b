/*
 * Adds a pressed-scale effect to a modifier. The press state is remembered across recompositions
 * and sets the animated scale target to 0.95 while Pressed and 1 otherwise, which reaches
 * graphicsLayer through StateLambda.
 */
package app.ui.pressable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import app.ui8.StateLambda

object PressableModifier {
    @Composable
    fun Modifier.pressable(): Modifier {
        val pressedState = remember { mutableStateOf(PressState.Idle) }
        val scale = animateFloatAsState(
            targetValue = if (pressedState.value == PressState.Pressed) 0.95f else 1f,
            label = "",
        )
        return this
            .graphicsLayer(remember(scale) { StateLambda(scale, 6) })
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = EmptyAction,
            )
            .let { modifier ->
                val pressStateCollector =
                    remember { PressInteractionCollector(pressedState) }
                // Keyed on the current press value, so the pointer block restarts whenever the
                // state flips between Idle and Pressed.
                modifier.pointerInput(pressedState.value) {
                    pressStateCollector.collect(this)
                }
            }
    }
}
