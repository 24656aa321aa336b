package app.ui.lambdas

/**
 * Maps two flags to an index of 0, 1 or 2; [kind] decides whether the first
 * flag is inverted.
 */
class BooleanToIndex(
    private val kind: Int,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
) : Function0<Int> {

    /**
     * Kind 0 yields 0 when firstFlag is set, while any other kind yields 0 when it is clear.
     * Otherwise secondFlag gives 1, and its absence gives 2.
     */
    override fun invoke(): Int {
        when (kind) {
            0 -> {
                val res =
                    if (firstFlag) 0 else {
                        if (secondFlag) 1 else 2
                    }

                return res
            }
            else -> {
                val res =
                    if (!firstFlag) 0 else {
                        if (secondFlag) 1 else 2
                    }

                return res
            }
        }
    }
}
