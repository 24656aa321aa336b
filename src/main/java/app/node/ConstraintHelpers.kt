package app.node

import androidx.compose.ui.unit.Constraints

/** Compose's Constraints helpers under the names lowered code calls. */
object ConstraintHelpers {
    /** Constraints.fixed(width, height): exactly width by height. */
    @JvmStatic
    fun fixedConstraints(width: Int, height: Int): Constraints = Constraints.fixed(width, height)
}
