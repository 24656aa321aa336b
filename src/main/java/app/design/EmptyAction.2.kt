package app.design

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

/**
 * Does nothing. The shared instance uses arity 0 to match Function0.
 */
class EmptyAction(i: Int): Lambda<Unit>(i), Function0<Unit> {
    override fun invoke() {}
    companion object { val instance = EmptyAction(0) }
}
