/*
 * A one-argument callback that accepts a LabelTemplate and discards it, exposed as a single shared
 * companion instance.
 */
package app.notes.ui

import app.material.LabelTemplate
import kotlin.jvm.internal.Lambda

class IgnoreLambda(arity: Int) : Lambda<Unit>(arity), Function1<LabelTemplate, Unit> {
    companion object {
        val instance = IgnoreLambda(1)
    }

    override fun invoke(it: LabelTemplate) {
    }
}
