/*
 * Renders the printer list under Robolectric with fixed inputs and drives it through its semantics
 * nodes. Every callback appends a string to calls, so the assertions compare what was triggered
 * and in what order. The show function wraps render so that windows created during it get a
 * recomposer whose infinite-animation policy never returns. The render function composes, idles
 * the looper and returns the merged semantics nodes.
 */
package app.lazylist

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The printer list: the scan prompt and the no-printer message, and a device row's connect buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrinterContentTest {
    /**
     * Shared by every render within one test, and empty at the start of each test because JUnit
     * makes a new instance per test.
     */
    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<org.robolectric.android.controller.ActivityController<ComponentActivity>>()

    @After
    fun close() {
        shown.forEach { it.destroy() }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed compositions left scheduled
    }

    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    /** The list's shimmer animates without end: the window's recomposer stops such animations. */
    @OptIn(InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun show(devices: List<String>, hasScanned: Boolean, connected: Boolean): List<SemanticsNode> {
        // awaitCancellation suspends until the coroutine is cancelled, so the block of an endless
        // animation never runs and the looper can go idle.
        val noEndless = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        // withFactory restores the previous factory after the block, so only windows created
        // inside render get this policy.
        return WindowRecomposerPolicy.withFactory(WindowRecomposerFactory { it.createLifecycleAwareWindowRecomposer(noEndless) }) {
            render(devices, hasScanned, connected)
        }
    }

    private fun render(devices: List<String>, hasScanned: Boolean, connected: Boolean): List<SemanticsNode> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            // The devices are plain strings here, so the log shows them as given, for example
            // "connect AA:BB".
            PrinterContent(
                mutableStateListOf(*devices.toTypedArray()), LazyListState(), { connected },
                { calls += "device $it" }, { calls += "connect $it" }, { calls += "disconnect $it" },
                { calls += "scan" }, isLoading = false, hasScanned = hasScanned,
            )
        }
        // Idles the main looper so the first composition and layout complete before the semantics
        // tree is read.
        ShadowLooper.idleMainLooper()
        shown += controller
        return findRoot(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
    }

    /**
     * Joins each node's text pieces into one string and skips nodes that have no text.
     */
    private fun List<SemanticsNode>.texts() = mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    @Test
    fun beforeAScanItOffersOneAfterAnEmptyScanItSaysNoneWasFound() {
        val prompt = show(emptyList(), hasScanned = false, connected = false)
        // single fails if anything else is clickable, so this also proves the scan button is the
        // prompt's only action.
        val button = prompt.single { SemanticsActions.OnClick in it.config }
        assertEquals("Scan for printers", button.config[SemanticsProperties.Text].joinToString())
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("scan"), calls)

        // A second activity in the same test, with calls still holding "scan". The check that
        // nothing is clickable means nothing more can be logged from this screen.
        val empty = show(emptyList(), hasScanned = true, connected = false)
        assertTrue(empty.none { SemanticsActions.OnClick in it.config })
        assertTrue("No printers found" in empty.texts())
    }

    @Test
    fun aDeviceConnectsOnlyWhileNotConnectedAndDisconnectsOnlyWhileConnected() {
        // Both the first and the last button are clicked in each state, four clicks in all, yet
        // the log must hold exactly two entries.
        for (connected in listOf(false, true)) {
            val buttons = show(listOf("AA:BB"), hasScanned = true, connected = connected)
                .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            buttons.first().config[SemanticsActions.OnClick].action!!.invoke()
            buttons.last().config[SemanticsActions.OnClick].action!!.invoke()
        }
        // With connected false only the first button logs, and with connected true only the last
        // one does.
        assertEquals(listOf("connect AA:BB", "disconnect AA:BB"), calls)
    }
}
