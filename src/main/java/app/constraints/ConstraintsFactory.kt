package app.constraints

import androidx.compose.ui.unit.Constraints

/** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) factory as lowered code calls it. */
object ConstraintsFactory {
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)

    /**
     * The factory with the two given bounds only: mask 5 (min width and min height at their
     * default 0) makes them maxWidth and maxHeight, the others left unbounded.
     */
    @JvmStatic
    fun create(first: Int, second: Int, mask: Int): Constraints {
        val values = intArrayOf(0, Constraints.Infinity, 0, Constraints.Infinity)
        var next = 0
        val given = intArrayOf(first, second)
        for (bit in 0..3) if (mask and (1 shl bit) == 0 && next < 2) values[bit] = given[next++]
        return Constraints(values[0], values[1], values[2], values[3])
    }
}
