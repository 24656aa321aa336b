package app.onboarding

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
import app.navigation.Intro
import app.ocr2.LanguagePrefs
import app.settings.SettingsViewModel
import app.ui.locals.LocalNavController
import com.blankj.utilcode.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import com.velnedex.common.android.startAppKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The intro as the app reaches it: on a first open the splash leads to Intro, whose view model
 * comes from Koin; finishing records the first open as done and goes on to Home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntroScreenTest {
    private lateinit var navController: NavHostController

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        startAppKoin(module { single { IntroViewModel(SettingsViewModel(LanguagePrefs())) } })
    }

    @After
    fun stop() {
        stopKoin()
        val app = Utils::class.java.getDeclaredField("sApp")
        app.isAccessible = true
        app.set(null, null)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun findCompose(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(root: View) = findCompose(root)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Clicks the node of [root]'s composition that shows [text], then lets the frame run. */
    private fun click(root: View, text: String) {
        val node = findCompose(root)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    private fun waitFor(route: String) {
        for (i in 0 until 50) {
            if (navController.currentDestination?.route == route) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(route, navController.currentDestination?.route)
    }

    /** Runs [block] on the app's graph with the first-open flag set (the splash leads to Intro). */
    private fun onIntro(block: (View) -> Unit) {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides true) {
                // Koin's composition local keeps the first scope it saw: each test hands its own.
                KoinContext { AppComposables.content() }
            }
        }
        try {
            waitFor(U5.b_2.a0(Intro.INSTANCE.serializer()))
            block(controller.get().window.decorView)
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }

    private fun firstOpen() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("preferences.DEFAULT", 0).getBoolean("settings.FIRST_OPEN", true)

    @Test
    fun acceptingAllOver16GoesHome() = onIntro { root ->
        assertTrue(texts(root).contains("I am 16 or older"))
        click(root, "Accept all")
        waitFor(U5.b_2.a0(Home.INSTANCE.serializer()))
        assertFalse(firstOpen())
        // Intro is off the back stack.
        assertEquals(null, navController.currentBackStack.value.firstOrNull { it.destination.route == U5.b_2.a0(Intro.INSTANCE.serializer()) })
    }

    @Test
    fun under16AsksTheDateOfBirthAndGenderFirst() = onIntro { root ->
        click(root, "I am 16 or older")
        click(root, "Accept all")
        assertTrue(texts(root).contains("Date of birth"))
        assertTrue(firstOpen())

        // The date picker hands its day back to the intro.
        click(root, "Date of birth")
        waitFor(U5.b_2.a0(DialogMaterialDatePicker.Companion.serializer()))
        click(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        waitFor(U5.b_2.a0(Intro.INSTANCE.serializer()))
        assertTrue(texts(root).contains("2010-01-01"))

        click(root, "Female")
        click(root, "Confirm")
        waitFor(U5.b_2.a0(Home.INSTANCE.serializer()))
        assertFalse(firstOpen())
    }
}
