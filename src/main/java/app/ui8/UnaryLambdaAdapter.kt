package app.ui8

import kotlin.jvm.internal.Lambda

/**
 * Several one-argument lambda bodies grouped into one class: [variant] selects the body, [captured] is its
 * captured value.
 */
class UnaryLambdaAdapter(
    @JvmField val captured: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (variant) {
            // Variant 0 tests equality against the captured value.
            0 -> value == captured
            // Other variants require a Number argument, discard its int value and always return
            // the captured value.
            1 -> {
                (value as Number).toInt()
                captured
            }
            2 -> {
                (value as Number).toInt()
                captured
            }
            3 -> {
                (value as Number).toInt()
                captured
            }
            else -> {
                (value as Number).toInt()
                captured
            }
        }
    }
}
