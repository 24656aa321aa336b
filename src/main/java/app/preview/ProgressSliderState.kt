/*
 * Holds a slider's maximum, current value and an offset in Compose float state, so reads during
 * composition track changes. It also exposes the ratio of current to maximum and a list-based
 * saver for all three values.
 */
package app.preview

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.listSaver
import app.util.CommonUtils

/**
 * The constructor writes current straight into state, so an initial or restored current never
 * passes through the setter's clamp.
 */
class ProgressSliderState(
    maximum: Float,
    current: Float,
    minimum: Float,
) {
    private val maximumState = mutableFloatStateOf(maximum)
    private val minimumState = mutableFloatStateOf(minimum)
    private val currentState = mutableFloatStateOf(current)
    val maximum get() = maximumState.floatValue
    var current: Float
        get() = currentState.floatValue
        set(power) {
            // Every later write to current goes through CommonUtils.clamp with maximum and 0f as
            // its bounds.
            val within = CommonUtils.clamp(
                power,
                maximum,
                0f,
            )
            currentState.floatValue = within
        }

    /** The content offset (the third saved value), as the nested-scroll connections move it. */
    var value: Float
        get() = minimumState.floatValue
        set(offset) {
            minimumState.floatValue = offset
        }

    /**
     * For example, current 30 with maximum 120 gives 0.25. A zero maximum yields 0 rather than a
     * float division by zero.
     */
    val fraction: Float
        get() = if (maximum != 0f) {
            current / maximum
        } else {
            0f
        }

    companion object {

        /**
         * Values are saved in the order maximum, current, offset, and restore passes them back to
         * the constructor in those same positions.
         */
        val SAVER = listSaver<ProgressSliderState, Float>(
            save = { listOf(it.maximum, it.current, it.minimumState.floatValue) },
            restore = { ProgressSliderState(it[0], it[1], it[2]) },
        )
    }
}
