package app.settings

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.Flow

/** The controller's current back stack entry as it changes (currentBackStackEntryFlow). */
val NavController.entryFlow: Flow<NavBackStackEntry>
    get() = currentBackStackEntryFlow

/** The destination an entry shows. */
val NavBackStackEntry.target: NavDestination
    get() = destination
