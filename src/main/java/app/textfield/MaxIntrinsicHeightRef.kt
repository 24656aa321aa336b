/*
 * Wraps maxIntrinsicHeight as a function value taking a child and a width, shared through one
 * companion instance.
 */
package app.textfield

import androidx.compose.ui.layout.IntrinsicMeasurable

internal class MaxIntrinsicHeightRef : Function2<IntrinsicMeasurable, Int, Int> {
    override fun invoke(scope: IntrinsicMeasurable, width: Int): Int {
        return scope.maxIntrinsicHeight(width)
    }

    companion object {
        val instance = MaxIntrinsicHeightRef()
    }
}
