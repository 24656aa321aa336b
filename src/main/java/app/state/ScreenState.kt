package app.state

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** A screen's state as its list shows it: the list item of each kind (ItemsLambda). */
interface ScreenState {
    /** The list item of the given kind. */
    @Composable
    fun LazyItemScope.Item(kind: Int)
}
