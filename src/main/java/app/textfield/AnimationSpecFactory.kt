/*
 * Serves as one shared three-argument function whose behavior depends on the kind given at
 * construction. Kind 0 measures a single child and reports its first baseline under a text-field
 * alignment line. Kinds 1 and 2 return a 150 ms tween for a transition segment. The companion
 * holds one instance per kind.
 */
package app.textfield

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.ui8.LayoutLambda

class AnimationSpecFactory(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Wraps the tween in a replaceable group with a fixed key per kind, so the composer tracks it
     * at a stable position. The segment argument is never read.
     */
    fun animationSpec(segment: Transition.Segment<*>, composer: Composer): FiniteAnimationSpec<Any> {
        return when (kind) {
            1 -> {
                composer.startReplaceableGroup(-1625545710)
                val animation = tween<Any>(durationMillis = 150)
                composer.endReplaceableGroup()
                animation
            }

            else -> {
                composer.startReplaceableGroup(788820083)
                val animation = tween<Any>(durationMillis = 150)
                composer.endReplaceableGroup()
                animation
            }
        }
    }

    /**
     * The arguments are untyped so one class can act as both a measure lambda and a
     * transition-spec lambda. Each branch casts them, and a mismatched type throws
     * ClassCastException.
     */
    override fun invoke(scope: Any?, layout: Any?, constraints: Any?): Any {
        return when (kind) {
            0 -> {
                // Measures once with the incoming constraints and reports that size unchanged. The
                // child's first baseline is forwarded so parents can align fields by text
                // baseline.
                val measurement = (layout as Measurable).measure(constraints as Constraints)
                (scope as MeasureScope).layout(
                    width = measurement.width,
                    height = measurement.height,
                    alignmentLines = mapOf(TextFieldAlignmentLines.baseline to measurement[FirstBaseline]),
                    placementBlock = LayoutLambda(21, measurement)
                )
            }

            1 -> animationSpec(scope as Transition.Segment<*>, layout as Composer)

            else -> animationSpec(scope as Transition.Segment<*>, layout as Composer)
        }
    }

    companion object {
        val measureInstance = AnimationSpecFactory(0)
        val colorInstance = AnimationSpecFactory(1)
        val dpInstance = AnimationSpecFactory(2)
    }
}
