/*
 * Returns a value fixed by the variant: numbers 0 to 6 give Unit, and any other number gives a new
 * mutable state holding false, created fresh on each call.
 */
package app.ocr

import app.frame.EqualityPolicy
import app.runtime.ComposeRuntime

class ConstantLambda(private val variant: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        if (variant !in 0..6) {
            return ComposeRuntime.mutableStateOf(false, EqualityPolicy)
        }
        return Unit
    }

    companion object {

        /**
         * Variant 1, so this returns Unit, while FalseValue (variant 7) returns a new false state.
         */
        val TrueValue = ConstantLambda(1)
        val FalseValue = ConstantLambda(7)
    }
}
