package app.ui.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement as FoundationArrangement

/**
 * Compose's Arrangement as the code reaches it: its arrangements, and spacedBy with the space in
 * dp given as a plain Float.
 */
object Arrangement {
    /** Compose's Arrangement object itself. */
    @JvmField
    val BASE: FoundationArrangement = FoundationArrangement

    @JvmField
    val Start: FoundationArrangement.Horizontal = FoundationArrangement.Start

    @JvmField
    val Top: FoundationArrangement.Vertical = FoundationArrangement.Top

    /** Children [space] dp apart, in a row or a column. */
    @JvmStatic
    fun spacedBy(space: Float): FoundationArrangement.HorizontalOrVertical = FoundationArrangement.spacedBy(space.dp)

    /** Column children [space] dp apart, the group placed by [alignment]. */
    @JvmStatic
    fun spacedByAligned(space: Float, alignment: Alignment.Vertical): FoundationArrangement.Vertical =
        FoundationArrangement.spacedBy(space.dp, alignment)
}

/** Compose's spacedBy under its other names: see [Arrangement.spacedBy]. */
object Arrangements {
    @JvmStatic
    fun spacedBy(space: Float): FoundationArrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}

/** Compose's spacedBy under its other names: see [Arrangement.spacedBy]. */
object SpacingFactory {
    @JvmStatic
    fun spacedBy(space: Float): FoundationArrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}

/** Compose's RowScope (the receiver of a Row's content). */
typealias RowScope = androidx.compose.foundation.layout.RowScope
