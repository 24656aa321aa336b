@file:Suppress("ClassName")

package R

import kotlin.math.abs

/**
 * A slider's set-progress action: the target is clamped to [valueRange] and, when there are
 * [steps], moved to the nearest step. An unchanged value answers false; otherwise [onValueChange]
 * gets the new value, then [onValueChangeFinished] runs, and the answer is true.
 */
class e_2(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val steps: Int,
    private val value: Float,
    private val onValueChange: (Float) -> Unit,
    private val onValueChangeFinished: () -> Unit,
) : Function1<Float, Boolean> {
    override fun invoke(targetValue: Float): Boolean {
        val start = valueRange.start
        val end = valueRange.endInclusive
        var newValue = targetValue.coerceIn(start, end)
        val original = newValue
        if (steps > 0) {
            // With 0..1 and 3 steps the stops are 0, 0.25, 0.5, 0.75 and 1; 0.3 goes to 0.25.
            var distance = Float.MAX_VALUE
            for (i in 0..steps + 1) {
                val stepValue = start + (end - start) * (i.toFloat() / (steps + 1))
                if (abs(stepValue - original) <= distance) {
                    distance = abs(stepValue - original)
                    newValue = stepValue
                }
            }
        }
        if (newValue == value) {
            return false
        }
        onValueChange(newValue)
        onValueChangeFinished()
        return true
    }
}
