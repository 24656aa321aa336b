@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * BoxWithConstraints' scope under its short name: the [constraints] (packed as Compose stores
 * them) the box is measured with, in px and, through [density], in dp.
 */
class c_2(private val density: Density, private val packed: Long) :
    BoxWithConstraintsScope, BoxScope by b_2.a.scope {

    override val constraints: Constraints = units.Constraints(packed)

    override val minWidth: Dp
        get() = with(density) { constraints.minWidth.toDp() }

    override val maxWidth: Dp
        get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }

    override val minHeight: Dp
        get() = with(density) { constraints.minHeight.toDp() }

    override val maxHeight: Dp
        get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }
}
