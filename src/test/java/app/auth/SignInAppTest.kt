package app.auth

import app.navigation.Authentication
import app.route.navigate as navigateTo
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Sign-in from the app's start: Sign in asks the provider, which refuses here (no account); the
 * screen shows the refusal and stays. No screen of the code opens the Authentication route (only
 * the graph registers it), so from Home it is opened through the app's own navigation controller.
 */
@RunWith(RobolectricTestRunner::class)
class SignInAppTest {
    private val app = RuntimeEnvironment.getApplication()


    @Test
    fun signInIsRefused() = AppDriver().use { driver ->
        driver.passIntro()
        val navController = driver.navController()
        navController.navigateTo(Authentication.INSTANCE) {}
        assertTrue(driver.waitUntil { app.getString(R.string.title_actions) !in driver.texts() })
        val route = U5.b_2.a0(Authentication.INSTANCE.serializer())
        assertEquals(route, navController.currentDestination?.route)
        driver.click("Sign in")
        assertTrue(driver.texts().toString(), driver.waitUntil { driver.texts().any { it.startsWith("No account") } })
        assertEquals(route, navController.currentDestination?.route)
    }
}
