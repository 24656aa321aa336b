package banners

import androidx.navigation.NavOptionsBuilder

/** The banners screen's state holder, as far as the moves it makes to other screens. */
interface BannersState {
    /** Navigates to route; builder sets the navigation options. */
    fun onNavigate(route: Any, builder: NavOptionsBuilder.() -> Unit)
}
