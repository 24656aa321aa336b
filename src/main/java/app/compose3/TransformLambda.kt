/*
 * Two-argument wrapper around lambda: type 0 passes a WindowSize to lambda and rewraps the
 * returned StateHolder's value in a new StateHolder, while other types call lambda with p1 and
 * return Unit.
 */
package app.compose3

import kotlin.jvm.internal.Lambda

class TransformLambda(@JvmField val type: Int, @JvmField val lambda: Function1<Any?, Any?>) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (type) {
            0 -> {
                val windowSize = p1 as WindowSize
                val resultValue = (lambda(windowSize) as StateHolder).value
                return StateHolder(resultValue)
            }
            else -> {
                lambda(p1)
                return Unit
            }
        }
    }

}
