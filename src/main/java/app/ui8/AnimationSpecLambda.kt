/*
 * Supplies two two-argument callbacks chosen by animationIndex: sizeSpec ignores its Dimens
 * arguments and always returns the same spring spec, while disposeAtPostExit returns true only
 * when both transition states are PostExit.
 */
package app.ui8

import app.ui.compose3.BrandIcons
import app.ui7.Dimens
import app.ui9.AnimatedState
import kotlin.jvm.internal.Lambda

class AnimationSpecLambda(@JvmField val animationIndex: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (animationIndex) {
            0 -> {
                val dimens1 = p1 as Dimens
                val dimens2 = p2 as Dimens
                // The casts still run, so a wrong argument type throws here even though neither
                // value is used.
                AnimatedState.spring(0.0f, 400.0f, Dimens(BrandIcons.measure(1, 1)), 1)
            }

            else -> {
                val state1 = p1 as TransitionStateValue
                val state2 = p2 as TransitionStateValue
                // Equal states alone are not enough; both must be PostExit.
                state1 == state2 && state2 == TransitionStateValue.PostExit
            }
        }
    }

    companion object {
        @JvmField
        val sizeSpec = AnimationSpecLambda(0)

        @JvmField
        val disposeAtPostExit = AnimationSpecLambda(1)
    }
}
