/*
 * A predicate over numbers, each truncated by toInt first, so 5.9 is tested as 5.
 */
package app.preview

// Inclusive range check
class IntRangeCheck(
    private val min: Int,
    private val max: Int
) : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        // Null or non-Number input throws ClassCastException.
        val intValue = (value as Number).toInt()
        return min <= intValue && intValue <= max
    }
}
