package app.compose

import app.compose.interop.MeasurableChild
import app.compose.interop.MeasureScopeOf
import units.Constraints
import units.packedValue

/**
 * Compose's MeasurePolicy in the form the Java policies implement. Java cannot implement Compose's
 * measure (its JVM name is mangled, Constraints being a value class), so Compose's measure hands on
 * to measure(scope, measurables, constraints) with the constraints packed in one Long, and the
 * scope and children in their Java-facing forms (app.compose.interop). A policy overrides one of
 * the two forms: Java ones the Long form, Kotlin ones either.
 */
interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    /** Measures [measurables] under [constraints] packed in a Long; by default Compose's form. */
    fun measure(
        scope: app.compose.interop.MeasureScope,
        measurables: List<app.compose.interop.Measurable>,
        constraints: Long
    ): MeasureResult = with(this) { scope.measure(measurables, Constraints(constraints)) }

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(MeasureScopeOf(this), measurables.map { MeasurableChild(it) }, constraints.packedValue)
}
