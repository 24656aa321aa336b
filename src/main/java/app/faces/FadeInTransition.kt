/*
 * Supplies one shared one-argument callable that ignores its TransitionScope and returns a_2.f
 * applied to AnimSpecs.timed(700, 0, null, 6) and 2.
 */
package app.faces

import callbacks.Callback1
import kotlin.jvm.internal.Lambda
import motion.AnimSpecs
import transitions.TransitionScope

class FadeInTransition(arity: Int) : Lambda<Any?>(arity), Callback1 {

    override fun invoke(o: Any?): Any? {
        o as TransitionScope?
        return androidx.compose.animation.a_2.f(AnimSpecs.timed(700, 0, null, 6), 2)
    }

    companion object {
        @JvmField
        val instance = FadeInTransition(1)
    }
}
