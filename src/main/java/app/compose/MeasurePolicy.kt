package app.compose

import units.Constraints
import units.packedValue

/**
 * Compose's MeasurePolicy in the form the Java policies implement. Java cannot implement Compose's
 * measure (its JVM name is mangled, Constraints being a value class), so Compose's measure hands on
 * to measure(scope, measurables, constraints) with the constraints packed in one Long. A policy
 * overrides one of the two forms: Java ones the Long form, Kotlin ones either.
 */
interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    /** Measures [measurables] under [constraints] packed in a Long; by default Compose's form. */
    fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
        with(this) { scope.measure(measurables, Constraints(constraints)) }

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.packedValue)
}
