package app.dashboard.model

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The dashboard's state as its list shows it: item 0 to 12 (DashboardItemLambda). */
interface DashboardState {
    /** The dashboard item of the given kind. */
    @Composable
    fun LazyItemScope.Item(kind: Int)
}
