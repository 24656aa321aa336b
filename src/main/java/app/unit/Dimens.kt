package app.unit

import units.Constraints

/** Compose's Constraints readers over the packed Long the code holds constraints in. */
object Dimens {
    /** Constraints.maxWidth of the packed [constraints]. */
    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
}
