package app.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.print.PrintViewModel
import app.ui.common.AdRegistry
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.R
import com.velnedex.common.android.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * The web page from the app's start (Home's "Web page"): the page at the set address, a typed
 * address that the page goes to, and Print, which captures the whole page at its zoom as a picture
 * and opens the print screen once the offerwall is over.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebsiteAppTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /** From Home to the web page, once Home has gone and the page's view shows. */
    private fun AppDriver.openWebsite(): WebView {
        passIntro()
        click(app.getString(R.string.home_website))
        assertTrue(waitUntil { app.getString(R.string.title_actions) !in texts() && find(activity.window.decorView) != null })
        return find(activity.window.decorView)!!
    }

    private fun url() = (GlobalContext.get().get<WebViewRepository>().currentState() as Style).url

    @Test
    fun aTypedAddressIsLoaded() = AppDriver().use { driver ->
        val page = driver.openWebsite()
        assertEquals("https://google.com", shadowOf(page).lastLoadedUrl)
        // The address typed, then the keyboard's Go: it is the screen's address and the page loads it.
        driver.type("https://example.org/")
        driver.nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        assertTrue(driver.waitUntil { shadowOf(page).lastLoadedUrl == "https://example.org/" })
        assertEquals("https://example.org/", url())
        driver.waitForText("https://example.org/")
    }

    /**
     * The page as a renderer lays it out and reports it: Robolectric's WebView has none, so it
     * takes no frame from its holder's layout and reports an empty page. It gets the frame its
     * holder laid out and [height] pixels of content at [zoom].
     */
    private fun WebView.reports(height: Int, zoom: Float) {
        right = (parent as View).width
        bottom = (parent as View).height
        val field = WebView::class.java.getDeclaredField("mProvider").apply { isAccessible = true }
        val provider = field.get(this)
        val type = Class.forName("android.webkit.WebViewProvider")
        field.set(this, Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            when (method.name) {
                "getContentHeight" -> height
                "getScale" -> zoom
                else -> method.invoke(provider, *(args ?: emptyArray()))
            }
        })
    }

    @Test
    fun printCapturesTheWholeZoomedPageAndOpensPrintAfterTheOfferwall() = AppDriver().use { driver ->
        val page = driver.openWebsite()
        val printer = GlobalContext.get().get<PrintViewModel>()
        val print = app.getString(R.string.to_do_print)
        // An empty page cannot be drawn: nothing is printed and the screen stays.
        page.reports(0, 1f)
        driver.click(print)
        AdRegistry.runPending()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(printer.state.originalBitmap)
        driver.waitForText("https://google.com")

        // A page 100 pixels tall at 1.5 zoom is drawn 150 pixels tall, the view's width; the print
        // screen opens in the page's place once the offerwall is over.
        page.reports(100, 1.5f)
        driver.click(print)
        AdRegistry.runPending()
        assertTrue(driver.waitUntil { printer.state.originalBitmap != null })
        driver.waitForText("Copies: 1")
        assertTrue(driver.waitUntil { "https://google.com" !in driver.texts() })
        assertEquals(page.width, printer.state.originalBitmap!!.width)
        assertEquals(150, printer.state.originalBitmap!!.height)
    }
}
