/*
 * Function object that converts a Number argument to Float and discards the result, and other
 * types fail the cast.
 */
package app.design

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class FloatConsumer(i: Int): Lambda<Unit>(i), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) { (p1 as Number).toFloat() }
    companion object { val instance = FloatConsumer(1) }
}
