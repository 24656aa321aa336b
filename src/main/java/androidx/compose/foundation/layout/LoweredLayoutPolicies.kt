package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Column's and Box's measure policies as lowered code calls them, with the composer and changed
 * flags passed in: the library's own (through the Java bridges, which see the lowered signatures).
 */
fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    composer: Composer,
    changed: Int,
): MeasurePolicy = C.B_2.a(verticalArrangement, horizontalAlignment, composer, changed)

fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
    layouts.BoxPolicies.rememberBoxPolicy(alignment, propagateMinConstraints, composer, changed)
