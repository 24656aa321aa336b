/*
 * Calls the two AndroidViewLambda overloads as lowered code does, passing a composer and changed
 * masks explicitly, inside a Robolectric activity. The button case wraps a composable in the
 * RowScope-taking shape the button expects and records the text style it sees. It measures the
 * button's window bounds and dispatches a real down and up touch at their centre. The web view
 * case passes a WebView state, layout params, a navigator and both clients, and then checks
 * through Robolectric's WebView shadow that the created view got them. Each test tears the
 * activity down and idles the looper so no scheduled frame is left running.
 */
package app.compose4

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Material's button and Accompanist's web view as the lowered lambdas call them: the button shows
 * its content, at least the button minimum size, in the button text style, and a tap runs
 * onClick; the web view is made with the given layout params and clients.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaterialButtonContentTest {
    /** A row content lambda as lowered code passes it. */
    @Suppress("UNCHECKED_CAST")
    private fun lowered(content: @Composable () -> Unit): (RowScope, Composer, Int) -> Unit =
        { _, composer, changed -> (content as (Composer, Int) -> Unit)(composer, changed) }

    /**
     * Checks the button's minimum size and text style, then taps it once and expects onClick to
     * run once.
     */
    @Test
    fun buttonShowsItsContentAndRunsOnClickWhenTapped() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        var clicks = 0
        var bounds: Rect? = null
        var style: TextStyle? = null
        var buttonStyle: TextStyle? = null
        // Everything is captured from inside the composition because the theme values and the
        // content's text style are only readable there.
        activity.setContent {
            buttonStyle = MaterialTheme.typography.button
            // Kind 1 of the button's content lambda: the padded row in the button text style.
            val content = PaddedColumnContent(PaddingValues(0.dp), lowered { Box(Modifier) { style = LocalTextStyle.current; Text("Print") } }, 1)
            // The lambda returned by AndroidViewLambda is invoked straight away with the current
            // composer and a changed mask of 0.
            AndroidViewLambda(
                { clicks++ },
                Modifier.onGloballyPositioned { bounds = it.boundsInWindow() },
                true,
                null,
                ButtonDefaults.elevation(),
                RoundedCornerShape(4.dp),
                null,
                ButtonDefaults.buttonColors(),
                PaddingValues(0.dp),
                lowered { content(currentComposer, 0) },
                0,
                0,
            )(currentComposer, 0)
        }
        // Runs composition, layout and the global-position callback, so bounds is set before it is
        // read.
        ShadowLooper.idleMainLooper()
        val density = activity.resources.displayMetrics.density
        val box = bounds!!
        // 64 by 36 dp is Material's button minimum, converted to pixels; the 1-pixel slack absorbs
        // rounding.
        assertTrue(box.width >= 64 * density - 1 && box.height >= 36 * density - 1)
        // The content composed inside the button reads the typography's button style as its
        // current text style.
        assertEquals(buttonStyle!!.fontSize, style!!.fontSize)
        assertEquals(buttonStyle!!.fontWeight, style!!.fontWeight)

        val root = activity.window.decorView
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make a tap that the clickable sees as
        // one click.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, box.center.x, box.center.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, box.center.x, box.center.y, 0))
        // The click is handled on the main looper, so it is idled before the count is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(1, clicks)
        controller.pause().stop().destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
    }

    @Test
    fun webViewIsCreatedWithTheGivenLayoutAndClients() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        var view: android.webkit.WebView? = null
        // A height of 300 pixels is a value the view could not get by default, so it shows that
        // these params were applied.
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 300)
        val client = AccompanistWebViewClient()
        val chromeClient = AccompanistWebChromeClient()
        activity.setContent {
            // The state points at the loopback address, so nothing outside the machine is
            // requested.
            val state = rememberWebViewState("http://127.0.0.1/help")
            // The onCreated callback receives the created WebView; onDispose and the factory are
            // left empty or null.
            AndroidViewLambda(
                state,
                params,
                Modifier,
                true,
                WebViewNavigator(MainScope()),
                { view = it },
                { },
                client,
                chromeClient,
                null,
                0,
                0,
            )(currentComposer, 0)
        }
        ShadowLooper.idleMainLooper()
        assertNotNull(view)
        assertEquals(300, view!!.layoutParams.height)
        // Robolectric's WebView shadow records the clients set on the view, which lets the test
        // compare them by identity.
        assertSame(client, shadowOf(view).webViewClient)
        assertSame(chromeClient, shadowOf(view).webChromeClient)
        controller.pause().stop().destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
    }
}
