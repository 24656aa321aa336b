/*
 * Wraps maxIntrinsicWidth as a function value taking a child and a height, shared through one
 * companion instance.
 */
package app.textfield

import androidx.compose.ui.layout.IntrinsicMeasurable

internal class MaxIntrinsicWidthRef : Function2<IntrinsicMeasurable, Int, Int> {
    override fun invoke(scope: IntrinsicMeasurable, height: Int): Int {
        return scope.maxIntrinsicWidth(height)
    }

    companion object {
        val instance = MaxIntrinsicWidthRef()
    }
}
