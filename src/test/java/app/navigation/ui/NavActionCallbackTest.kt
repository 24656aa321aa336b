/*
 * Checks NavActionCallback against a bare NavHostController whose graph holds two routes, "first"
 * and "second". Each back kind gets a fresh controller that has already moved to "second", and
 * must end on "first". Kind 21 is given a channel instead and must close it for sending.
 */
package app.navigation.ui

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The screens' back action: the top bars' kinds go back one screen (up, or off the back stack);
 * a kind past them closes the channel it was given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavActionCallbackTest {
    /** Screens that are only their routes. */
    @Navigator.Name("screen")
    private class ScreenNavigator : Navigator<NavDestination>() {
        /**
         * The default Navigator behaviour is enough here: destinations carry only a route and need
         * no screen.
         */
        override fun createDestination() = NavDestination(this)
    }

    private fun controllerOnSecondScreen(): NavHostController {
        val controller = NavHostController(RuntimeEnvironment.getApplication())
        val screens = ScreenNavigator()
        // addNavigator registers the navigator under its @Navigator.Name value, so the annotation
        // on ScreenNavigator is required.
        controller.navigatorProvider.addNavigator(screens)
        controller.graph = controller.createGraph(startDestination = "first") {
            addDestination(NavDestination(screens).apply { route = "first" })
            addDestination(NavDestination(screens).apply { route = "second" })
        }
        controller.navigate("second")
        return controller
    }

    @Test
    fun backKindsLeaveTheScreenAndOthersCloseTheChannel() {
        // A new controller per kind makes each check start on "second" with "first" below it.
        for (kind in listOf(0, 2, 14, 16)) {
            val controller = controllerOnSecondScreen()
            NavActionCallback(controller, kind).invoke()
            assertEquals("first", controller.currentDestination?.route)
        }
        val channel = Channel<Unit>()
        NavActionCallback(channel, 21).invoke()
        // The unbuffered channel has nothing to receive, so isClosedForSend turns true as soon as
        // the callback closes it.
        assertTrue(channel.isClosedForSend)
    }
}
