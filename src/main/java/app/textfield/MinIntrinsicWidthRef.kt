/*
 * Wraps minIntrinsicWidth as a function value taking a child and a height, shared through one
 * companion instance.
 */
package app.textfield

import androidx.compose.ui.layout.IntrinsicMeasurable

internal class MinIntrinsicWidthRef : Function2<IntrinsicMeasurable, Int, Int> {
    override fun invoke(scope: IntrinsicMeasurable, height: Int): Int {
        return scope.minIntrinsicWidth(height)
    }

    companion object {
        val instance = MinIntrinsicWidthRef()
    }
}
