package stickers

import androidx.navigation.NavOptionsBuilder

/** The stickers screen's state holder, as far as the moves it makes to other screens. */
interface StickersState {
    /** Navigates to route; builder sets the navigation options. */
    fun onNavigate(route: Any, builder: NavOptionsBuilder.() -> Unit)
}
