package app.auth

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.AppComposables
import app.feature.LocalFeatureEnabled
import app.navigation.Authentication
import app.ui.locals.LocalNavController
import com.kiwi.navigationcompose.typed.navigate as navigateTyped
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Sign-in as the app's graph reaches it (App's Koin, the Authentication destination): Sign in asks
 * the provider, which refuses here (no account); the screen shows the refusal and stays.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationScreenTest {
    @After
    fun stop() {
        org.koin.mp.KoinPlatformTools.defaultContext().stopKoin()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun findCompose(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
        else -> null
    }

    private fun idle() {
        for (i in 0 until 10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun signInIsRefused() {
        lateinit var navController: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides false) {
                KoinContext { AppComposables.content() }
            }
        }
        // The splash goes on to Home first (its wait runs in real time).
        val home = U5.b_2.a0(app.navigation.Home.INSTANCE.serializer())
        for (i in 0 until 50) {
            if (navController.currentDestination?.route == home) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        idle()
        navController.navigateTyped(Authentication.INSTANCE) {}
        idle()
        val route = U5.b_2.a0(Authentication.INSTANCE.serializer())
        assertEquals(route, navController.currentDestination?.route)
        val owner = findCompose(activity.window.decorView)!!.semanticsOwner
        fun texts() = owner.getAllSemanticsNodes(mergingEnabled = true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        owner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Sign in" } == true && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(texts().toString(), texts().any { it.startsWith("No account") })
        assertEquals(route, navController.currentDestination?.route)
    }
}
