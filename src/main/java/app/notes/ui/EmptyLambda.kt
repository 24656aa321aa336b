/*
 * A no-argument function that does nothing, shared through one companion instance.
 */
package app.notes.ui

import kotlin.jvm.internal.Lambda

class EmptyLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    companion object {
        val instance = EmptyLambda(0)
    }

    override fun invoke() {
    }
}
