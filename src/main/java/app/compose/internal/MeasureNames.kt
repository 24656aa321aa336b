package app.compose.internal

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

/** The MeasureScope a lazy-layout measure scope lays out through (the scope itself). */
val MeasureScope.delegate: MeasureScope
    get() = this

/**
 * MeasureScope.layout with the alignment lines and placement block in the untyped forms the
 * lowered lazy-list measure passes.
 */
@Suppress("UNCHECKED_CAST")
fun MeasureScope.layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Any?) -> Unit): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock)
