package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of an inlined Box, as Compose's lowered Box remembers it (see layouts.BoxPolicies). */
object BoxMeasurePolicyFactory {
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
        layouts.BoxPolicies.rememberBoxPolicy(alignment, propagateMinConstraints, composer, changed)
}
