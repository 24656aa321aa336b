package app.design

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

/**
 * Does nothing. Arity 0 matches Function0, and the shared instance is reused for every call.
 */
class NoOpAction(i: Int): Lambda<Unit>(i), Function0<Unit> {
    override fun invoke() {}
    companion object { val instance = NoOpAction(0) }
}
