package app.home

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.bluetooth.model.BluetoothClassicPrinterDeviceModel
import app.bluetooth.printing.BitmapPrinter
import app.brivinor.connect
import app.ocr2.DownloadManager
import app.ocr2.OcrServicesImpl
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.R
import jalvivia.sdk.dao.ExtendedProfile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import printer.driver.ConnectedDriver
import transport.BluetoothTransport
import java.util.concurrent.TimeUnit

/**
 * Home's actions page from the app's start: the connected printer's panel opens its details, and
 * disconnecting it asks first, then drops it (its kept link closed) for the print action; back
 * asks whether to leave, and the exit dialog stays or leaves.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActionsAppTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun release() {
        BitmapPrinter.release()
    }

    /** Clicks what shows [text] in the dialog on top (its window alone: the page may show the same text). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun AppDriver.clickInDialog(text: String) {
        fun find(view: View): RootForTest? = when (view) {
            is RootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        waitForText(text)
        val root = find(ShadowDialog.getLatestDialog().window!!.decorView)!!.also { it.measureAndLayoutForTest() }
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in node.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
    }

    /** Connects an ESC/POS printer with its link kept, as the scan connects it; its link. */
    private fun OcrServicesImpl.connectPrinter(): BluetoothTransport {
        val profile = ExtendedProfile().apply { dotsPerLine = 16; mac = "66:55:44:33:22:11" }
        runBlocking { connect(BluetoothClassicPrinterDeviceModel("POS-58", profile.mac, null, profile), true) }
        return (BitmapPrinter.printer as ConnectedDriver).connection as BluetoothTransport
    }

    @Test
    fun theConnectedPrintersPanelOpensItsDetailsAndDisconnectingAsksFirst() = AppDriver().use { driver ->
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        driver.passIntro()
        val disconnect = app.getString(R.string.home_disconnect)
        val print = app.getString(R.string.home_print)
        // Without a printer: the print action, no panel.
        driver.waitForText(print)
        assertFalse(disconnect in driver.texts())

        // A printer connected with its link kept, as the scan connects it: the panel shows it.
        val services = GlobalContext.get().get<DownloadManager>() as OcrServicesImpl
        val transport = services.connectPrinter()
        assertTrue(driver.waitUntil { driver.texts().containsAll(listOf("POS-58", "66:55:44:33:22:11", disconnect)) })

        // Disconnect asks first: cancelled, the printer stays; confirmed, it goes (its link closed)
        // and the print action shows in its place.
        val question = app.getString(R.string.home_disconnect_title)
        driver.click(disconnect)
        driver.clickInDialog(app.getString(R.string.home_exit_cancel))
        assertTrue(driver.waitUntil { question !in driver.texts() })
        assertTrue("POS-58" in driver.texts() && transport.socket != null)
        driver.click(disconnect)
        driver.clickInDialog(disconnect)
        assertTrue(driver.waitUntil { question !in driver.texts() && "POS-58" !in driver.texts() })
        assertFalse(disconnect in driver.texts())
        assertTrue(print in driver.texts())
        assertTrue(transport.socket == null)

        // Another printer connected (its link not kept) opens its details; back comes home.
        runBlocking { services.connect(BluetoothClassicPrinterDeviceModel("POS-80", "66:55:44:33:22:12", null, ExtendedProfile()), false) }
        driver.click("POS-80")
        assertTrue(driver.waitUntil { disconnect !in driver.texts() && "Connect" in driver.texts() && "POS-80" in driver.texts() })
        driver.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(driver.waitUntil { disconnect in driver.texts() && "Connect" !in driver.texts() })
    }

    @Test
    fun backAsksWhetherToLeaveAndTheDialogStaysOrLeaves() = AppDriver().use { driver ->
        driver.passIntro()
        val question = app.getString(R.string.home_exit_title)
        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.waitForText(question)
        driver.click(app.getString(R.string.home_exit_cancel))
        assertTrue(driver.waitUntil { question !in driver.texts() })
        assertTrue(app.getString(R.string.title_actions) in driver.texts())
        assertFalse(driver.activity.isFinishing)

        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.click(app.getString(R.string.home_exit_confirm))
        assertTrue(driver.activity.isFinishing)
    }
}
