package app.consent

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.bluetooth.model.BluetoothLEDeviceModel
import app.feature.LocalFeatureEnabled
import app.ocr2.LanguagePrefs
import app.ocr2.OcrTokenStore
import app.ocr2.TokenCache
import app.settings.SettingsViewModel
import app.ui.locals.LocalNavController
import com.blankj.utilcode.util.Utils
import com.velnedex.design.model.DeviceInformation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The printer info screen as the app reaches it (the PrinterInfo destination with a device, the
 * executor from Koin): information the app already read for the device is shown without
 * connecting. (Navigating with a device route fails in the typed navigation's encoding: the
 * device model's polymorphic serializer knows no subclass, so the content is composed directly.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrinterInfoScreenTest {
    private lateinit var navController: NavHostController
    private lateinit var executor: DeviceInfoExecutor

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        val store = OcrTokenStore(null, null)
        val tokens = TokenCache(store, null)
        @Suppress("UNCHECKED_CAST")
        (tokens.pixels as MutableMap<Any?, Any?>)["66:55:44:33:22:11"] = DeviceInformation(deviceName = "P-58", deviceSerialNumber = "SN123", deviceFirmware = "1.2")
        executor = DeviceInfoExecutor(SettingsViewModel(LanguagePrefs()), tokens, null)
        startKoin { modules(module { single { executor } }) }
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

    private fun nodes(root: View) = findCompose(root)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun texts(root: View) = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 50) {
            if (done()) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun showsTheDevicesCachedInformationWithoutConnecting() {
        val device = BluetoothLEDeviceModel("Printer", "66:55:44:33:22:11", null, null)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides false) {
                // The destination's content as the graph runs it for PrinterInfo(device).
                KoinContext { PrinterInfoScreen(device) }
            }
        }
        try {
            val root = controller.get().window.decorView
            waitFor { texts(root).contains("Serial number: SN123") }
            val shown = texts(root)
            assertTrue(shown.containsAll(listOf("Printer", "66:55:44:33:22:11", "Name: P-58", "Serial number: SN123", "Firmware: 1.2")))
            // Fields the printer did not report are left out.
            assertTrue(shown.none { it.startsWith("Software") })
            assertEquals(device, (executor.getState() as DeviceInfoState).bleDevice)
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }
}
