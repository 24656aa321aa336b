package app.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.material.entity.Appearance
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.R
import com.velnedex.common.android.type
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Home's settings page from the app's start (MainActivity, the intro, Home's Settings page): a
 * setting is kept over a restart (Dark darkens the page at once and after it), clearing the cache
 * empties it and the size follows, a language chosen in the list (found through its search) is
 * the app's and stays over a restart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsAppTest {
    private val app = RuntimeEnvironment.getApplication()

    /** From the start (the intro on a first open, else Home at once) to Home's settings page. */
    private fun AppDriver.openSettings() {
        val actions = app.getString(R.string.title_actions)
        assertTrue(waitUntil { actions in texts() || app.getString(R.string.intro_accept_all) in texts() })
        if (actions !in texts()) passIntro()
        click(app.getString(R.string.title_settings))
        waitForText(app.getString(R.string.home_keep_connection))
    }

    /** A restart of the app's process: App starts again (its Koin anew), then MainActivity opens. */
    private fun restart(): AppDriver {
        app.onCreate()
        return AppDriver()
    }

    /** The keep-connection switch: the one on the row of its label. */
    private fun AppDriver.keepConnection(): SemanticsNode {
        val row = nodes().first { app.getString(R.string.home_keep_connection) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.boundsInRoot
        return nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.minBy { Math.abs(it.boundsInRoot.center.y - row.center.y) }
    }

    /** The luminance of the page's background left of the keep-connection label (the app's content drawn). */
    private fun AppDriver.background(): Float {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val label = nodes().first { app.getString(R.string.home_keep_connection) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.boundsInRoot
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        return Color.luminance(shot.getPixel(2, label.center.y.toInt()))
    }

    /** The appearance radio buttons, in the enum's order. */
    private fun AppDriver.appearances(): List<SemanticsNode> = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }

    /** The list's row showing [text] (not the search field holding it). */
    private fun AppDriver.row(text: String): SemanticsNode? = nodes().firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.EditableText) == null && node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }

    @Test
    fun aSettingIsKeptOverARestart() {
        val before = AppDriver().use { driver ->
            driver.openSettings()
            val before = driver.keepConnection().config[SemanticsProperties.ToggleableState]
            driver.keepConnection().config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(driver.waitUntil { driver.keepConnection().config[SemanticsProperties.ToggleableState] != before })
            assertTrue(driver.background() > 0.5f)
            driver.appearances()[Appearance.Dark.ordinal].config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(driver.waitUntil { driver.appearances()[Appearance.Dark.ordinal].config[SemanticsProperties.Selected] })
            assertTrue(driver.waitUntil { driver.background() < 0.5f })
            before
        }
        // The app opens anew and its page shows what the first run stored.
        restart().use { driver ->
            driver.openSettings()
            assertEquals(if (before == ToggleableState.On) ToggleableState.Off else ToggleableState.On, driver.keepConnection().config[SemanticsProperties.ToggleableState])
            assertEquals(listOf(false, true, false), driver.appearances().map { it.config[SemanticsProperties.Selected] })
            assertTrue(driver.background() < 0.5f)
        }
    }

    @Test
    fun clearingTheCacheEmptiesItAndTheSizeFollows() {
        app.cacheDir.deleteRecursively()
        app.cacheDir.mkdirs()
        File(app.cacheDir, "picture.png").writeBytes(ByteArray(3 shl 20))
        AppDriver().use { driver ->
            driver.openSettings()
            val clear = app.getString(R.string.home_clear_cache)
            assertTrue(driver.texts().toString(), driver.waitUntil { driver.texts().any { it.startsWith("$clear (") && it.endsWith(" MB)") } })
            driver.click(driver.texts().first { it.startsWith("$clear (") })
            assertTrue(app.cacheDir.listFiles().isNullOrEmpty())
            // What is left is the empty folder alone.
            assertTrue(driver.texts().toString(), driver.waitUntil { driver.texts().any { it.startsWith("$clear (") && !it.endsWith(" MB)") } })
        }
    }

    @Test
    fun aLanguageChosenIsAppliedAndStays() {
        AppDriver().use { driver ->
            driver.openSettings()
            // The page shows the current language; a click opens the list.
            driver.click("English")
            assertTrue(driver.waitUntil { app.getString(R.string.home_keep_connection) !in driver.texts() })
            // The search scrolls the list to a language by name (after half a second, real time).
            driver.click("Search")
            driver.type("Deutsch")
            assertTrue(driver.texts().toString(), driver.waitUntil { driver.row("Deutsch") != null })
            driver.row("Deutsch")!!.config[SemanticsActions.OnClick].action!!.invoke()
            // Back on the settings page (the list gone), which shows it; it is the app's locale.
            assertTrue(driver.texts().toString(), driver.waitUntil { "Search" !in driver.texts() && driver.texts().containsAll(listOf(app.getString(R.string.home_keep_connection), "Deutsch")) })
            assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        }
        // The app opens anew in that language.
        restart().use { driver ->
            driver.openSettings()
            driver.waitForText("Deutsch")
        }
    }
}
