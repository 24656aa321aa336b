/*
 * Runs ReceiverInvoker inside routesAfter, which hands its block a NavController and returns a
 * list of routes. The test compares that list with null followed by the Print destination's route
 * built from its serializer.
 */
package app.webview

import androidx.navigation.NavOptionsBuilder
import app.navigation.Print
import app.routes.routesAfter
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The web view's bound navigation: it opens the destination with the options its block sets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReceiverInvokerTest {
    @After
    fun runScheduledFrame() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    @Test
    fun itOpensTheDestinationWithTheOptionsItsBlockSets() {
        val routes = routesAfter { navController ->
            val start = navController.graph.startDestinationId
            ReceiverInvoker(navController).invoke(Print.INSTANCE) { options ->
                (options as NavOptionsBuilder).popUpTo(start) { inclusive = true }
            }
        }
        assertEquals(listOf(null, U5.b_2.a0(Print.INSTANCE.serializer())), routes)
    }
}
