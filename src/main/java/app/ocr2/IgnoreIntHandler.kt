/*
 * Single-instance function that takes a Number, calls toInt and returns Unit.
 */
package app.ocr2

import kotlin.jvm.internal.Lambda

object IgnoreIntHandler : Lambda<Unit>(1), Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        p1.toInt()
    }
}
