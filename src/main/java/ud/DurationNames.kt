@file:Suppress("ClassName")

package ud

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/** kotlin.time's Duration companion under its short name: the code only loads it. */
object a_2

/**
 * kotlin.time's Duration operations as Java code calls them: a Duration travels boxed (a
 * `kotlin.time.Duration` object) or as its raw long (the form Kotlin passes an unboxed Duration in).
 */
object b_2 {
    /** The companion, as [a_2]. */
    @JvmField
    val b: a_2 = a_2

    /** a + b (Duration.plus), as a raw long. */
    @JvmStatic
    @JvmName("g")
    fun g(a: Duration?, b: Duration?): Duration = a!! + b!!

    /** -d (Duration.unaryMinus). */
    @JvmStatic
    @JvmName("i")
    fun i(d: Duration?): Duration? = -d!!

    /**
     * The Duration whose raw long is [raw], boxed: nanoseconds shifted left by one, or milliseconds
     * shifted left by one with the low bit set (Duration's own encoding).
     */
    @JvmStatic
    @JvmName("c")
    fun c(raw: Long): Duration? = if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds
}
