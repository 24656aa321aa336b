package receipts

import androidx.navigation.NavOptionsBuilder

/** The receipts screen's state holder, as far as the moves it makes to other screens. */
interface ReceiptsState {
    /** Navigates to route; builder sets the navigation options. */
    fun onNavigate(route: Any, builder: NavOptionsBuilder.() -> Unit)
}
