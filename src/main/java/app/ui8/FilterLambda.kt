/*
 * Maps one argument by kind. Kind 0 reports whether it differs from the current state value, and
 * other kinds wrap the state in an AnimationState.
 */
package app.ui8

import app.ui9.AnimatedState
import app.ui9.AnimationState
import kotlin.jvm.internal.Lambda

class FilterLambda(private val state: AnimatedState, private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            return p1 != state.currentState.value
        }
        return if (kind == 1) AnimationState(state, 0) as Any else AnimationState(state, 1) as Any
    }
}
