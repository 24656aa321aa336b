package app.home

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.bluetooth.model.BluetoothLEDeviceModel
import app.ui.compose3.BrandIcons
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The home screen's actions page (its printer panel or print action, and the action buttons). */
@RunWith(RobolectricTestRunner::class)
class HomeActionsMenuTest {
    private val clicks = mutableListOf<String>()

    private fun action(name: String): Function0<Unit> = { clicks.add(name) }

    private val actions = HomeActions(
        action("up"), action("scan"), action("print"), action("disconnect"), action("printer"),
        action("newSlip"), action("confirmExit"), action("cancelExit"), action("printText"), action("ocr"),
        action("website"), action("receipt"), action("qrCode"), action("memes"), action("moreApps"),
        action("document"),
    )

    @After
    fun idle() {
        // The test application (App) starts Koin.
        stopKoin()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun findCompose(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
        else -> null
    }

    /** The texts shown in [root]'s composition. */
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

    /** Shows [content], then runs [block] on the activity's window. */
    private fun onContent(content: @Composable () -> Unit, block: (View) -> Unit) {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent(content = content)
        try {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            block(controller.get().window.decorView)
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }

    /** Shows the actions page for [device], then runs [block] on the activity's window. */
    private fun onMenu(device: Any?, block: (View) -> Unit) = onContent({ BrandIcons.ActionsMenu(actions, Modifier, device) }, block)

    @Test
    fun withoutAPrinterThePrintActionAndTheActions() = onMenu(null) { root ->
        assertFalse(texts(root).contains("Disconnect"))
        click(root, "Print")
        click(root, "QR code")
        click(root, "More apps")
        assertEquals(listOf("print", "qrCode", "moreApps"), clicks)
    }

    @Test
    fun disconnectingThePrinterAsksFirst() = onMenu(BluetoothLEDeviceModel("P1", "00:11:22:33:44:55", "", "")) { root ->
        assertTrue(texts(root).contains("P1"))
        click(root, "Disconnect")
        assertTrue(clicks.isEmpty())
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        click(dialog, "Disconnect")
        click(root, "P1")
        assertEquals(listOf("disconnect", "printer"), clicks)
    }

    @Test
    fun theExitDialogLeavesOrStays() = onContent({ AnimatedVisibility(true, content = VisibilityContentLambda(actions)) }) {
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        click(dialog, "Cancel")
        click(dialog, "Leave")
        assertEquals(listOf("cancelExit", "confirmExit"), clicks)
    }
}
