package notes

import androidx.navigation.NavOptionsBuilder

/** The notes screen's state holder, as far as the moves it makes to other screens. */
interface NotesState {
    /** Navigates to route; builder sets the navigation options. */
    fun onNavigate(route: Any, builder: NavOptionsBuilder.() -> Unit)
}
