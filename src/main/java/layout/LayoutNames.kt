package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Compose's Arrangement values as the code reads them here (see layouts.Arrangements); top serves
 * both as a column's Arrangement.Top and as a row's Alignment.Top, the code reading it as either.
 */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = layouts.Arrangements.start
    @JvmField val top: TopEdge = TopEdge

    /** Arrangement.Top and Alignment.Top in one value. */
    object TopEdge : Arrangement.Vertical by Arrangement.Top, Alignment.Vertical by Alignment.Top
}

/** The row measure policy of an inlined Row (see app.ui.compose.RowMeasure). */
typealias RowMeasure = app.ui.compose.RowMeasure

/** The receiver a Row gives its content. */
typealias LayoutScope = androidx.compose.foundation.layout.RowScope

/** The measure policy of an inlined Box, as lowered code remembers it (see layouts.BoxPolicies). */
object BoxPolicies {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun remember(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
        layouts.BoxPolicies.rememberBoxPolicy(alignment, propagateMinConstraints, composer, changed)
}
