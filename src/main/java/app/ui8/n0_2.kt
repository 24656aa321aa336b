@file:Suppress("ClassName")

package app.ui8

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Compose's fling decay under its short name, as lowered code calls it. */
object n0_2 {
    /** rememberSplineBasedDecay(): the platform's fling decay, kept across the composition. */
    @JvmStatic
    fun a(composer: Composer): DecayAnimationSpec<Float> {
        val body: @Composable () -> DecayAnimationSpec<Float> = { rememberSplineBasedDecay() }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> DecayAnimationSpec<Float>).invoke(composer, 0)
    }
}
