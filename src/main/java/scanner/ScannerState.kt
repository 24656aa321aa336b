package scanner

import androidx.navigation.NavOptionsBuilder

/** The scanner screen's state holder, as far as the moves it makes to other screens. */
interface ScannerState {
    /** Navigates to route; builder sets the navigation options. */
    fun onNavigate(route: Any, builder: NavOptionsBuilder.() -> Unit)
}
