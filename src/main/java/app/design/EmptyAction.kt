/*
 * Both the instance field and the companion object act as zero-argument functions that do nothing.
 */
package app.design

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class EmptyAction(i: Int): Lambda<Unit>(i), Function0<Unit> {
    override fun invoke() {}

    companion object : Function0<Unit> {
        val instance = EmptyAction(0)
        override fun invoke() = Unit
    }
}
