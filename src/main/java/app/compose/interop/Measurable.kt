package app.compose.interop

import units.Constraints

/**
 * Compose's Measurable as the Java policies call it: measure takes the constraints packed in one
 * Long (Compose's own measure has a mangled JVM name) and answers a [LayoutParams].
 */
interface Measurable : androidx.compose.ui.layout.Measurable {
    /** Measures under [constraints] packed in a Long. */
    fun measure(constraints: Long): LayoutParams
}

/** Compose's MeasureScope as the Java policies call it: dp given as a Float. */
interface MeasureScope : androidx.compose.ui.layout.MeasureScope {
    /** [dp] (Dp's value) in whole pixels, as Dp.roundToPx. */
    fun roundToPx(dp: Float): Int = androidx.compose.ui.unit.Dp(dp).roundToPx()

    /** layout with the placement step a [app.ui8.ChildLayoutAction] (typed (Any?) -> Any?), handed the PlacementScope. */
    @Suppress("UNCHECKED_CAST")
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: app.ui8.ChildLayoutAction): androidx.compose.ui.layout.MeasureResult =
        layout(width, height, alignmentLines as Map<androidx.compose.ui.layout.AlignmentLine, Int>) { placement(this as Any?) }
}

/** [measurable] under the Java-facing form. */
internal class MeasurableChild(private val measurable: androidx.compose.ui.layout.Measurable) :
    Measurable, androidx.compose.ui.layout.Measurable by measurable {
    override fun measure(constraints: Long): LayoutParams = LayoutParams(measurable.measure(Constraints(constraints)))
}

/** [scope] under the Java-facing form. */
internal class MeasureScopeOf(scope: androidx.compose.ui.layout.MeasureScope) :
    MeasureScope, androidx.compose.ui.layout.MeasureScope by scope
