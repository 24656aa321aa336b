/*
 * A click handler for LabelTemplate that does nothing, shared through one instance.
 */
package app.design

import app.material.LabelTemplate

class ItemClickLambda : (LabelTemplate) -> Unit {
    override fun invoke(it: LabelTemplate) {}

    companion object {
        @JvmField
        val instance = ItemClickLambda()
    }
}
