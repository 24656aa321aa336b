package cards

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.nav2.AnchorState
import app.navigation.ChangeLanguage
import app.navigation.Home
import app.ocr2.LanguagePrefs
import app.settings.ReceiverInvoker
import app.settings.SettingsBinder
import app.settings.SettingsState
import app.settings.SettingsViewModel
import app.ui.locals.LocalNavController
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.compose.koinInject
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Home's settings page as the app shows it (App's Koin gives the settings view model; the page
 * and the ChangeLanguage destination in a navigation host, as Home's pager and the graph hold
 * them): a setting is kept over a restart, clearing the cache empties it and the size follows,
 * a language chosen in the list (found through its search) is the app's and stays chosen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    private lateinit var navController: NavHostController
    private lateinit var root: View

    @After
    fun stop() {
        org.koin.mp.KoinPlatformTools.defaultContext().stopKoin()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private val settingsPage: app.nav.ScreenContent = {
        val viewModel = koinInject<SettingsViewModel>()
        CardUi.CardContent(Modifier, SettingsBinder(viewModel, ReceiverInvoker(2, navController, AnchorState::class.java, "navigate", "navigate", 0)))
    }

    private fun open() {
        val activity = Robolectric.buildActivity(app.base.BaseActivity::class.java).setup().get()
        activity.setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController) { KoinContext { com.velnedex.design.CommonTheme {
                NavHost(navController, U5.b_2.a0(Home.INSTANCE.serializer())) {
                    U2.f_2.Q1(this, Home::class, Home.INSTANCE.serializer(), settingsPage)
                    U2.f_2.Q1(this, ChangeLanguage::class, ChangeLanguage.Companion.serializer(), app.nav.NavScreens.changeLanguage)
                }
            } } }
        }
        root = activity.window.decorView
        idle()
    }

    private fun idle() {
        for (i in 0 until 10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun findCompose(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(): List<SemanticsNode> = findCompose(root)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun clickText(text: String) = click(nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.contains(text) } == true })

    @Test
    fun aSettingIsKeptOverARestart() {
        open()
        val before = (koinViewModel().stateFlow.value as SettingsState).keepConnection
        // The first switch is the keep-connection one.
        click(nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        assertEquals(!before, (koinViewModel().stateFlow.value as SettingsState).keepConnection)
        // The appearance is chosen among the enum's values.
        click(nodes().filter { it.config.getOrNull(SemanticsProperties.Selected) != null }[app.material.entity.Appearance.Dark.ordinal])
        assertEquals(app.material.entity.Appearance.Dark, (koinViewModel().stateFlow.value as SettingsState).selectedAppearance)
        // A restart builds the view model anew from what is stored.
        val restarted = SettingsViewModel(LanguagePrefs()).stateFlow.value as SettingsState
        assertEquals(!before, restarted.keepConnection)
        assertEquals(app.material.entity.Appearance.Dark, restarted.selectedAppearance)
    }

    @Test
    fun clearingTheCacheEmptiesItAndTheSizeFollows() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        context.cacheDir.deleteRecursively()
        context.cacheDir.mkdirs()
        File(context.cacheDir, "picture.png").writeBytes(ByteArray(3 shl 20))
        open()
        val label = texts().first { it.startsWith("Clear the cache (") }
        assertTrue(label, label.endsWith(" MB)"))
        clickText(label)
        assertTrue(context.cacheDir.listFiles().isNullOrEmpty())
        // What is left is the empty folder alone.
        assertTrue(texts().toString(), texts().any { it.startsWith("Clear the cache (") && !it.endsWith(" MB)") })
    }

    @Test
    fun aLanguageChosenIsAppliedAndStays() {
        open()
        // The page shows the current language; a click opens the list with it checked.
        clickText("English")
        assertEquals(U5.b_2.a0(ChangeLanguage.Companion.serializer()), navController.currentDestination?.route)
        // The search scrolls the list to a language by name.
        click(nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Search") == true })
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Deutsch"))
        idle()
        idle()
        // The search waits half a second (real time) before it scrolls.
        Thread.sleep(600)
        idle()
        assertTrue(texts().toString(), texts().contains("Deutsch"))
        clickText("Deutsch")
        // Back on the settings page, the view model has the language and the page shows it.
        assertEquals(U5.b_2.a0(Home.INSTANCE.serializer()), navController.currentDestination?.route)
        assertTrue(texts().toString(), texts().contains("Deutsch"))
        assertEquals("de", (koinViewModel().settings as LanguagePrefs).languageFlow.value)
        // It is the app's locale, and a restart reads it back.
        assertEquals("de", androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("de", LanguagePrefs().languageFlow.value)
    }

    private fun koinViewModel(): SettingsViewModel = org.koin.mp.KoinPlatformTools.defaultContext().get().get(SettingsViewModel::class)
}
