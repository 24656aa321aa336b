/*
 * Returns the larger of two ints; the companion holds one shared instance.
 */
package app.textfield

internal class MaxIntFunction : Function2<Int, Int, Int> {
    override fun invoke(max: Int, width: Int): Int {
        return maxOf(max, width)
    }

    companion object {
        val instance = MaxIntFunction()
    }
}
