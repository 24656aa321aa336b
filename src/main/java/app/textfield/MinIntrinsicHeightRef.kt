/*
 * Wraps minIntrinsicHeight as a function value taking a child and a width, shared through one
 * companion instance.
 */
package app.textfield

import androidx.compose.ui.layout.IntrinsicMeasurable

internal class MinIntrinsicHeightRef : Function2<IntrinsicMeasurable, Int, Int> {
    override fun invoke(scope: IntrinsicMeasurable, width: Int): Int {
        return scope.minIntrinsicHeight(width)
    }

    companion object {
        val instance = MinIntrinsicHeightRef()
    }
}
