package app.math

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/** Kotlin's and Compose's number helpers, under the names the layout and drawing code calls them. */
object MathUtils {
    /** Kotlin's roundToInt. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** Kotlin's roundToInt. */
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    /** Kotlin's roundToLong. */
    @JvmStatic
    fun roundToLong(value: Float): Long = value.roundToLong()

    /** Kotlin's roundToLong. */
    @JvmStatic
    fun roundToLong(value: Double): Long = value.roundToLong()

    /** Compose's lerp: start + (stop - start) * fraction. */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)

    /** value, or minimum when it is smaller (Kotlin's coerceAtLeast). */
    @JvmStatic
    fun atLeast(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)
}
