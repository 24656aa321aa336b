/*
 * Robolectric tests of the app's navigation and of NavRegistrar's input check, each run between
 * starting Koin and stopping it. One test composes AppComposables.content under a real nav
 * controller, waits for the splash to pass to Home, then drives typed routes into the print graph
 * and the date picker dialog. clickText and findCompose let the test press a dialog button by its
 * label, searching the view tree for the Compose root and its semantics nodes. Routes are compared
 * against what U5.b_2.a0 returns for each route's serializer.
 */
package app.nav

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
import app.navigation.DialogMaterialDatePicker
import app.navigation.Home
import app.navigation.Print
import app.navigation.SelectType
import app.ui.locals.LocalNavController
import com.kiwi.navigationcompose.typed.navigate as navigateTyped
import kotlinx.datetime.LocalDate
import com.velnedex.common.android.startAppKoin
import org.junit.After
import org.junit.Before
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The app's navigation graph as the root content hosts it: the splash leads on to the home screen,
 * and the graph's destinations, nested graphs and dialogs are reached by their typed routes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavRegistrarTest {
    @Before
    fun start() = startAppKoin()

    @After
    fun idle() {
        stopKoin()
        // Advancing the main looper by a second runs delayed tasks the test left posted, so they
        // do not leak into the next test.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** Clicks the node of [root]'s composition that shows [text]. */
    private fun clickText(root: View, text: String) {
        // The !! makes the click fail outright when no Compose root is found under the view.
        val owner = findCompose(root)!!.semanticsOwner
        // Merged semantics fold a clickable's descendant text into the clickable node itself, so
        // the node found by its text is the one that carries OnClick.
        val node = owner.getAllSemanticsNodes(mergingEnabled = true).first {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * The search is depth first in child order and returns the first Compose root found, or null
     * when the subtree holds none.
     */
    private fun findCompose(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun textInputIsRequiredOnlyWithTheFlag() {
        // With the flag set, blank or null input gives false and "a" gives true; without the flag,
        // even null gives true.
        assertEquals(false, NavRegistrar(true, 1).invoke("  "))
        assertEquals(false, NavRegistrar(true, 1).invoke(null))
        assertEquals(true, NavRegistrar(true, 1).invoke("a"))
        assertEquals(true, NavRegistrar(false, 1).invoke(null))
    }

    @Test
    fun graphReachesItsDestinations() {
        lateinit var navController: NavHostController
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides false) {
                KoinContext { AppComposables.content() }
            }
        }
        try {
            // Without the flag the splash's delayed dismiss goes on to Home (its wait runs on
            // the coroutines' own clock, in real time).
            val home = U5.b_2.a0(Home.INSTANCE.serializer())
            // The polling allows up to 50 rounds of a 100 ms real sleep plus 100 ms of looper
            // time, so about five seconds for the splash's real-time wait to finish.
            for (i in 0 until 50) {
                if (navController.currentDestination?.route == home) break
                Thread.sleep(100)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            }
            // Extra looper time lets the Home transition settle before the route is checked.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertEquals(home, navController.currentDestination?.route)


            // The print route is a nested graph, entered at its start.
            navController.navigateTyped(Print.INSTANCE) {}
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            // Entering the nested Print graph lands on its start destination, SelectType, whose
            // parent graph carries Print's route.
            assertEquals(U5.b_2.a0(SelectType.INSTANCE.serializer()), navController.currentDestination?.route)
            assertEquals(U5.b_2.a0(Print.INSTANCE.serializer()), navController.currentDestination?.parent?.route)

            navController.navigateTyped(DialogMaterialDatePicker(1, LocalDate(2026, 12, 16))) {}
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertEquals(U5.b_2.a0(DialogMaterialDatePicker.Companion.serializer()), navController.currentDestination?.route)

            // Confirming hands the route's day back to the screen below and closes the dialog.
            val below = navController.previousBackStackEntry!!
            clickText(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertEquals(U5.b_2.a0(SelectType.INSTANCE.serializer()), navController.currentDestination?.route)
            // Every key of the saved state is read as a String, so the expected single-element
            // list also proves that exactly one value was stored.
            val stored = below.savedStateHandle.keys().map { below.savedStateHandle.get<String>(it) }
            assertEquals(listOf("{\"localDate\":\"2026-12-16\"}"), stored)
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            org.koin.core.context.stopKoin()
        }
    }
}
