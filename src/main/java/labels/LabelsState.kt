package labels

import androidx.navigation.NavOptionsBuilder

/** The labels screen's state holder, as far as the moves it makes to other screens. */
interface LabelsState {
    /** Navigates to route; builder sets the navigation options. */
    fun onNavigate(route: Any, builder: NavOptionsBuilder.() -> Unit)
}
