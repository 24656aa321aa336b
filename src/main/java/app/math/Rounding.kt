/*
 * Delegates to MathUtils.roundToInt; -2.5 rounds to -2, since ties go upward.
 */
package app.math

/** [MathUtils.roundToInt] under this name. */
object Rounding {
    @JvmStatic
    fun roundToInt(value: Float): Int = MathUtils.roundToInt(value)

    @JvmStatic
    fun roundToInt(value: Double): Int = MathUtils.roundToInt(value)
}
