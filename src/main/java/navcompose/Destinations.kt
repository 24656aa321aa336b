package navcompose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/** A composable destination of the navigation graph (ComposeNavigator.Destination). */
typealias ComposableDestination = androidx.navigation.compose.ComposeNavigator.Destination

/** A dialog destination of the navigation graph (DialogNavigator.Destination). */
typealias DialogDestination = androidx.navigation.compose.DialogNavigator.Destination

/** Runs a destination's content for [entry] with the caller's composer. */
operator fun (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit).invoke(
    scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    unchecked<(AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit>(this).invoke(scope, entry, composer, changed)
}

/** Runs a dialog destination's content for [entry] with the caller's composer. */
operator fun (@Composable (NavBackStackEntry) -> Unit).invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
    unchecked<(NavBackStackEntry, Composer, Int) -> Unit>(this).invoke(entry, composer, changed)
}

/**
 * The value as the function type asked for, unchecked: Kotlin's arity-checked cast refuses the
 * runtime's composable lambda, which is every arity at once.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/** The destination's content, which navigation-compose keeps internal. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
val ComposableDestination.content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    get() = this.content

/** The dialog destination's content, which navigation-compose keeps internal. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
val DialogDestination.content: @Composable (NavBackStackEntry) -> Unit
    get() = this.content
