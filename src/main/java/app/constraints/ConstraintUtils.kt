package app.constraints

import units.Constraints
import units.packedValue

/** Compose's Constraints members as the Java measure policies call them, on the packed Long. */
object ConstraintUtils {
    /**
     * Constraints.copy as lowered code calls it: a set bit in [mask] (1 minWidth, 2 maxWidth,
     * 4 minHeight, 8 maxHeight) keeps that bound of [constraints], else the given value is used.
     */
    @JvmStatic
    fun copyWith(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(constraints)
        return c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth,
            if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight,
            if (mask and 8 != 0) c.maxHeight else maxHeight,
        ).packedValue
    }

    /** The maximum width of [constraints]. */
    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    /** The maximum height of [constraints]. */
    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /** The minimum width of [constraints]. */
    @JvmStatic
    fun minWidthBound(constraints: Long): Int = Constraints(constraints).minWidth

    /** The minimum height of [constraints]. */
    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight
}
