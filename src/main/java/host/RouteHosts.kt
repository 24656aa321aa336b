/*
 * Runs Navigation Compose's NavHost inside the caller's composer and fills in defaults for any
 * argument passed as null. A null modifier becomes the plain Modifier and a null alignment becomes
 * TopStart. Missing enter and exit transitions become 700 ms fades, and the pop transitions fall
 * back to the caller's enter and exit before the fades.
 */
package host

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** Navigation Compose's NavHost over a built graph, as the restart lambda calls it. */
object RouteHosts {
    /**
     * NavHost(controller, graph, modifier, contentAlignment, the four transitions); bit 4 of
     * defaults leaves the modifier out, bit 8 the alignment, bits 16 to 128 the transitions.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun host(
        controller: NavHostController?, graph: NavGraph?, modifier: Modifier?, alignment: Alignment?,
        enter: Any?, exit: Any?, popEnter: Any?, popExit: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // The transitions arrive untyped and each is cast to the receiver lambda that NavHost
        // takes. A null stays null, so the elvis chains below apply. For example, with enter given
        // and popEnter null, popping uses enter; with both null, it uses the 700 ms fadeIn.
        val enterTransition = enter as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?
        val exitTransition = exit as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?
        val body: @Composable () -> Unit = {
            NavHost(
                controller!!, graph!!, modifier ?: Modifier, alignment ?: Alignment.TopStart,
                enterTransition ?: { androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(700)) },
                exitTransition ?: { androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(700)) },
                (popEnter as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?) ?: enterTransition
                    ?: { androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(700)) },
                (popExit as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?) ?: exitTransition
                    ?: { androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(700)) },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
