package app.previews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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
import app.bluetooth.model.BluetoothClassicPrinterDeviceModel
import app.bluetooth.printing.BitmapPrinter
import app.brivinor.connect
import app.feature.LocalFeatureEnabled
import app.navigation.Home
import app.navigation.Print
import app.navigation.PrintStart
import app.navigation.PrinterSetup
import app.navigation.PrinterSetupResult
import app.print.PrintMode
import app.print.PrintViewModel
import kotlinx.serialization.json.Json
import androidx.compose.ui.text.AnnotatedString
import app.ocr2.OcrServicesImpl
import app.ui.locals.LocalNavController
import com.blankj.utilcode.util.Utils
import com.kiwi.navigationcompose.typed.navigate as navigateTyped
import jalvivia.sdk.dao.ExtendedProfile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.android.ext.koin.androidContext
import app.di.commonModule
import app.di.dataModule
import app.di.domainModule
import app.ocr2.DownloadManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import printer.driver.ConnectedDriver
import transport.BluetoothTransport
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

/**
 * The print graph as the app reaches it: its start is the print screen; a picture picked from the
 * device (a content URI handed back as the picker's result) shows a preview per print mode, and
 * Print sends the chosen preview to the connected Bluetooth printer as its ESC/POS raster; with no
 * printer connected Print opens the printer scan instead.
 */
/**
 * The printer setup as the app reaches it (the PrinterSetup destination with a device, its view
 * model from the DI's definition): a width in dots set there goes into the profile handed back to
 * the screen before, and the printer connected with that profile prints pictures that wide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrinterSetupTest {
    private lateinit var navController: NavHostController
    private lateinit var services: OcrServicesImpl
    private lateinit var viewModel: PrintViewModel

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT")
        app.getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE).edit().putBoolean("settings.CROP_IMAGE", false).commit()
        // The app's own Koin modules, as App starts them; the print view model, the connected
        // printer's store and the setup's view model (a new one each time) are the app's.
        val koin = startKoin { androidContext(app); modules(commonModule, dataModule, domainModule) }.koin
        viewModel = koin.get()
        services = koin.get<DownloadManager>() as OcrServicesImpl
    }

    @After
    fun stop() {
        BitmapPrinter.release()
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

    private fun node(root: View, text: String) =
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

    private fun click(root: View, text: String) {
        waitFor { nodes(root).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true } }
        node(root, text).config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    /** Picks a 16 x 2 picture: the left half of the first row black, the rest white. */
    private fun pickPicture(activity: Activity) {
        val picture = Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888)
        picture.eraseColor(0xFFFFFFFF.toInt())
        for (x in 0 until 8) picture.setPixel(x, 0, 0xFF000000.toInt())
        val png = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/picked/2")
        shadowOf(activity.contentResolver).registerInputStream(uri, png.inputStream())
        click(activity.window.decorView, "Select image")
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitFor { viewModel.state.printModes.size == PrintMode.entries.size }
    }

    @Test
    fun theWidthSetInSetupIsInTheProfileTheNextPrintUses() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides false) {
                KoinContext { AppComposables.content() }
            }
        }
        try {
            val activity = controller.get()
            val root = activity.window.decorView
            waitFor { navController.currentDestination?.route == U5.b_2.a0(Home.INSTANCE.serializer()) }
            val profile = ExtendedProfile()
            profile.dotsPerLine = 16
            profile.mac = "66:55:44:33:22:21"
            navController.navigateTyped(PrinterSetup(BluetoothClassicPrinterDeviceModel("POS-58", profile.mac, null, profile))) {}
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertEquals(U5.b_2.a0(PrinterSetup.Companion.serializer()), navController.currentDestination?.route)

            // The width is typed in, then Add hands the printer back with it.
            val width = nodes(root).first { it.config.contains(SemanticsActions.SetText) }
            width.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("24"))
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            click(root, "Add printer")
            assertEquals(U5.b_2.a0(Home.INSTANCE.serializer()), navController.currentDestination?.route)
            val serializer = PrinterSetupResult.Companion.serializer()
            val json = navController.currentBackStackEntry!!.savedStateHandle.get<String>(serializer.descriptor.serialName + "_result")
            @Suppress("UNCHECKED_CAST")
            val result = Json.decodeFromString(serializer as kotlinx.serialization.KSerializer<PrinterSetupResult>, json!!)
            val added = result.bleDeviceModel as BluetoothClassicPrinterDeviceModel
            assertEquals(24, added.printerProfile.dotsPerLine)

            // Connected with that profile (as the scan connects a set-up printer), the next print is 24 dots wide.
            runBlocking { services.connect(added, true) }
            val transport = (BitmapPrinter.printer as ConnectedDriver).connection as BluetoothTransport
            navController.navigateTyped(Print.INSTANCE) {}
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            pickPicture(activity)
            click(root, "Threshold")
            click(root, "Print")
            waitFor { viewModel.state.progress == null && shadowOf(transport.socket).outputStreamSink.available() > 0 }
            val sink = shadowOf(transport.socket).outputStreamSink
            val sent = ByteArray(sink.available()).also { sink.read(it) }
            // GS v 0 for 3 bytes x 2 rows, the rows padded to 24 dots, ESC J 2.
            assertArrayEquals(byteArrayOf(29, 118, 48, 0, 3, 0, 2, 0, 0xFF.toByte(), 0, 0, 0, 0, 0, 27, 74, 2), sent)
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }
}
