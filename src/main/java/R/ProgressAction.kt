/*
 * Index 0 reports a finished value change only when the slider is not dragging. Any other index
 * returns where the value sits within valueRange.
 */
package R

import kotlin.jvm.internal.Lambda

class ProgressAction(val owner: SliderState, val index: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                if (!owner.isDragging.value) {
                    owner.onValueChangeFinished?.invoke()
                }
                return Unit
            }
            else -> {
                val start = owner.valueRange.start
                val end = owner.valueRange.endInclusive
                val clamped = owner.valueState.floatValue.coerceIn(start, end)
                val origin = start
                val span = end - origin
                // Position of the clamped value inside the range, as a fraction in [0, 1]
                return if (span == 0f) 0f else ((clamped - origin) / span).coerceIn(0f, 1f)
            }
        }
    }
}
