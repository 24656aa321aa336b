/*
 * Shared defaults: an offset callback that does nothing and a filter that accepts every item.
 */
package app.drag

import androidx.compose.ui.geometry.Offset

internal class ScrollEventHandler {
    companion object {
        val DEFAULT: (Offset) -> Unit = { }
        val ACCEPT_ALL: (ScrollItem) -> Boolean = { true }
    }
}
