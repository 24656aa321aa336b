@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.design.ui

import androidx.compose.foundation.MaxSupportedElevation
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Dp

/**
 * The room a scrollable container's clip leaves around its content for shadows (foundation's
 * MaxSupportedElevation, 30 dp), under the name the overscroll layers read it by.
 */
object LogState {
    val spacing: Dp
        get() = MaxSupportedElevation
}

/** [dp] in whole pixels at this scope's density (Dp.roundToPx). */
fun MeasureScope.toPx(dp: Dp): Int = dp.roundToPx()
