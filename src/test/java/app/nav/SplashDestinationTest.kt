package app.nav

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.locals.LocalNavController
import app.main.StartRoute
import app.navigation.Home
import app.navigation.Intro
import app.navigation.SheetStyle
import com.kiwi.navigationcompose.typed.Destination
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The app's graph from its start route: the splash destination, registered as the graph registers
 * it, goes on to the intro screen half a second later when the root flag is set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashDestinationTest {
    @Test
    fun splashGoesOnToIntroAfterHalfASecond() {
        val shown = mutableListOf<String>()
        val screen: @Composable Destination.(NavBackStackEntry) -> Unit = { shown += toString() }
        lateinit var navController: NavHostController
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController) {
                NavHost(navController, U5.b_2.a0(StartRoute.INSTANCE.serializer())) {
                    U2.f_2.Q1(this, SheetStyle::class, SheetStyle.INSTANCE.serializer(),
                        composableLambdaInstance(1393632205, true, ToggleableScreenContent(true)))
                    U2.f_2.Q1(this, Intro::class, Intro.INSTANCE.serializer(), screen)
                    U2.f_2.Q1(this, Home::class, Home.INSTANCE.serializer(), screen)
                }
            }
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(U5.b_2.a0(StartRoute.INSTANCE.serializer()), navController.currentDestination?.route)

        // The dismiss waits on the coroutines' own clock (real time), then resumes on the main looper.
        Thread.sleep(600)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(U5.b_2.a0(Intro.INSTANCE.serializer()), navController.currentDestination?.route)
        assertEquals(listOf("Intro"), shown.distinct())
        controller.pause().stop().destroy()
    }
}
