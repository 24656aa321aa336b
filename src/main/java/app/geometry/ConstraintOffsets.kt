package app.geometry

import androidx.compose.ui.unit.offset
import units.Constraints
import units.packedValue

/** Compose's Constraints.offset over packed constraints (negative amounts shrink them). */
object ConstraintOffsets {
    /** The constraints with horizontal and vertical added to their bounds (Compose's offset). */
    @JvmStatic
    fun deflate(horizontal: Int, vertical: Int, constraints: Long): Long =
        Constraints(constraints).offset(horizontal, vertical).packedValue
}
