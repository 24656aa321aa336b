/*
 * Zero-argument function object that returns Unit for kind 0 and a fresh random UUID for any other
 * kind; the shared instances cover both.
 */
package app.bottomsheet

import java.util.UUID
import kotlin.jvm.internal.Lambda

class ConstantLambda(val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> Unit
        else -> UUID.randomUUID()
    }

    companion object {
        val unitInstance = ConstantLambda(0)
        val uuidInstance = ConstantLambda(1)
    }
}
