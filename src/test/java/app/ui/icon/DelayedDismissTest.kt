package app.ui.icon

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.main.StartRoute
import app.navigation.Home
import app.navigation.Intro
import com.kiwi.navigationcompose.typed.Destination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The splash screen's delayed dismiss in the app's typed navigation graph (destinations registered
 * as the graph registers them, by route pattern): from the start route it goes on to the intro
 * screen, whose content then shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DelayedDismissTest {
    @Test
    fun dismissWithFlagGoesFromSplashToIntro() {
        val shown = mutableListOf<String>()
        val screen: @Composable Destination.(NavBackStackEntry) -> Unit = { shown += toString() }
        lateinit var navController: NavHostController
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            NavHost(navController, U5.b_2.a0(StartRoute.INSTANCE.serializer())) {
                U2.f_2.Q1(this, StartRoute::class, StartRoute.INSTANCE.serializer(), screen)
                U2.f_2.Q1(this, Intro::class, Intro.INSTANCE.serializer(), screen)
                U2.f_2.Q1(this, Home::class, Home.INSTANCE.serializer(), screen)
            }
        }
        try {
            ShadowLooper.idleMainLooper()
            assertEquals(listOf("Splash"), shown.distinct())

            runBlocking { DelayedDismiss(navController, true).invoke(this) }
            // The screen change's transition runs to its end.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

            assertEquals(U5.b_2.a0(Intro.INSTANCE.serializer()), navController.currentDestination?.route)
            assertEquals("Intro", shown.last())
        } finally {
            controller.pause().stop().destroy()
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
            // Compose's main dispatcher is shared by the tests that follow: nothing is left queued.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        }
    }
}
