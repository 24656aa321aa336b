/*
 * Converts an ItemTransformHolder with its toList, returning the result typed as Any.
 */
package transform

import app.ui.content2.ItemTransformHolder

object ItemTransform : (ItemTransformHolder) -> Any {
    override fun invoke(it: ItemTransformHolder): Any {
        return it.toList()
    }
}
