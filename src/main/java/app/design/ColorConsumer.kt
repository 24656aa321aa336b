/*
 * Function object that casts its argument to Color2, reads its value and discards it, and anything
 * that is not a Color2 fails the cast.
 */
package app.design

import app.graphics.Color2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class ColorConsumer(i: Int): Lambda<Unit>(i), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) { (p1 as Color2).value }
    companion object { val instance = ColorConsumer(1) }
}
