/*
 * Supplies one shared one-argument callable that ignores its TransitionScope and returns a_2.g
 * applied to AnimSpecs.timed(700, 0, null, 6) and 2.
 */
package app.faces

import callbacks.Callback1
import kotlin.jvm.internal.Lambda
import motion.AnimSpecs
import transitions.TransitionScope

class FadeOutTransition(arity: Int) : Lambda<Any?>(arity), Callback1 {

    override fun invoke(o: Any?): Any? {
        o as TransitionScope?
        return androidx.compose.animation.a_2.g(AnimSpecs.timed(700, 0, null, 6), 2)
    }

    companion object {
        @JvmField
        val instance = FadeOutTransition(1)
    }
}
