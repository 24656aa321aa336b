package com.velnedex.common.android

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.arch.core.internal.FastSafeIterableMap
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The app as a user drives it: App starts (the Application the manifest names) and MainActivity
 * opens, as the launcher opens it; what shows is read and clicked through the semantics tree of
 * the window and of the dialog on top. Tests that use it are named `*AppTest` and run each in a
 * JVM of its own (the pom's frame-tests), as App fills its shared state once per process.
 */
class AppDriver : AutoCloseable {
    init {
        // Frames come as the looper's clock moves on (about 60 a second), as a display makes them:
        // else an endless animation (a progress bar) asks for its next frame at once, for ever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // Native graphics and their buffers start on the test's thread: a picture decoded first on
        // a worker thread (a cover the app fetches) can't find their classes and aborts the JVM.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        BitmapFactory.decodeByteArray(png, 0, png.size).copyPixelsToBuffer(ByteBuffer.allocate(4))
    }

    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    private fun roots(): List<RootForTest> {
        // A popup (a menu) is a window of its own, which only the window manager holds.
        @Suppress("UNCHECKED_CAST")
        val popups = (WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>)
            .filter { it.javaClass.simpleName == "PopupLayout" }
        val views = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView) + popups
        return views.mapNotNull { find(it) }
    }

    private fun find(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /** What shows, once laid out as Compose's test rule lays it out (Robolectric draws no frames). */
    @OptIn(ExperimentalComposeUiApi::class)
    fun nodes(): List<SemanticsNode> = roots().onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Every text and content description shown. */
    fun texts(): List<String> = nodes().flatMap { it.labels() }

    /** Runs the main looper until [done] holds or [seconds] pass; whether it held. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
        repeat(seconds * 10) {
            if (done()) return true
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return done()
    }

    /** Waits for [text] to show (a failure names what shows instead). */
    fun waitForText(text: String, seconds: Int = 10) {
        assertTrue("\"$text\" not shown; shown: ${texts()}", waitUntil(seconds) { texts().contains(text) })
    }

    /** Clicks the node that shows [text] (or is described by it), once it shows. */
    fun click(text: String) {
        waitForText(text)
        val node = nodes().first { text in it.labels() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
    }

    /** Clicks the node showing [text] on the row of the node showing [anchor] (a list row's button). */
    fun clickBeside(anchor: String, text: String) {
        waitForText(anchor)
        val row = nodes().first { anchor in it.labels() }.boundsInRoot
        val node = nodes().filter { text in it.labels() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .minBy { Math.abs(it.boundsInRoot.center.y - row.center.y) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
    }

    /** From the first open to Home: the splash, then the intro, accepted by someone over 16. */
    fun passIntro() {
        click(activity.getString(R.string.intro_accept_all))
        waitForText(activity.getString(R.string.title_actions))
    }

    /**
     * The app's navigation controller (the lifecycle observer its NavHost adds to the activity),
     * for a route no screen of the code opens, or the back stack, which no screen shows.
     */
    fun navController(): NavController {
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
            .get(activity.lifecycle) as FastSafeIterableMap<*, *>
        return observers.map { it.key!! }.firstNotNullOf { observer ->
            observer.javaClass.declaredFields.firstOrNull { NavController::class.java.isAssignableFrom(it.type) }?.apply { isAccessible = true }?.get(observer) as NavController?
        }
    }

    override fun close() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        org.koin.core.context.stopKoin()
    }
}
