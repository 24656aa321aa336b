package app.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The state of a sheet pane: the stop it rests at, and how far it is dragged away from that stop
 * (0 at rest, positive downward), which the pane's drag and nested scroll move.
 */
class SheetController(initialValue: SheetValue = SheetValue.Collapsed) {
    var currentValue by mutableStateOf(initialValue)
        private set

    /** Whether a show or hide is under way. */
    var isSettling by mutableStateOf(false)
        private set

    /** The drag offset. */
    val animation: Animatable<Float, AnimationVector1D> = Animatable(0f)

    fun offset(): Float = animation.value

    /** Moves the drag offset to the given value. */
    suspend fun animateTo(offset: Float) {
        animation.animateTo(offset)
    }

    /** Opens the sheet fully. */
    suspend fun show() = settle(SheetValue.Expanded)

    /** Closes the sheet. */
    suspend fun hide() = settle(SheetValue.Collapsed)

    private suspend fun settle(value: SheetValue) {
        isSettling = true
        try {
            currentValue = value
            animation.animateTo(0f)
        } finally {
            isSettling = false
        }
    }
}
