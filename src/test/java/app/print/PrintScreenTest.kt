package app.print

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.AppComposables
import app.bluetooth.model.BluetoothClassicPrinterDeviceModel
import app.bluetooth.printing.BitmapPrinter
import app.bluetooth.printing.BluetoothController
import app.brivinor.connect
import app.feature.LocalFeatureEnabled
import app.navigation.Crop
import app.navigation.Home
import app.navigation.Print
import app.navigation.PrintModes
import app.navigation.PrintStart
import app.navigation.ScanPrinter
import app.ocr2.OcrServicesImpl
import app.ui.locals.LocalNavController
import com.blankj.utilcode.util.Utils
import com.velnedex.design.CommonTheme
import com.kiwi.navigationcompose.typed.navigate as navigateTyped
import jalvivia.sdk.dao.ExtendedProfile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * printer connected Print opens the printer scan instead; Cancel stops a print under way. With
 * cropping on, the picked picture is cropped first and the cropped part is printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintScreenTest {
    private lateinit var navController: NavHostController
    private lateinit var services: OcrServicesImpl
    private lateinit var viewModel: PrintViewModel

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT")
        app.getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE).edit().putBoolean("settings.CROP_IMAGE", false).commit()
        // The app's own Koin modules, as App starts them; the print view model and the connected
        // printer's store are the app's.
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

    private fun click(root: View, text: String) {
        val shows = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        waitFor { nodes(root).any(shows) }
        nodes(root).first(shows).config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    /** The print graph entered as Home's Print enters it. */
    private fun openPrint(): ActivityController<ComponentActivity> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides false) {
                // The app's theme, as MainActivity's content wraps the graph in it.
                CommonTheme(darkTheme = false) { KoinContext { AppComposables.content() } }
            }
        }
        waitFor { navController.currentDestination?.route == U5.b_2.a0(Home.INSTANCE.serializer()) }
        navController.navigateTyped(Print.INSTANCE) {}
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(U5.b_2.a0(PrintStart.INSTANCE.serializer()), navController.currentDestination?.route)
        return controller
    }

    /** A white picture [width] x [height] with the pixels from [x0] to [x1] black in its first [rows] rows. */
    private fun twoColours(width: Int, height: Int, x0: Int, x1: Int, rows: Int): Bitmap {
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        picture.eraseColor(0xFFFFFFFF.toInt())
        for (y in 0 until rows) for (x in x0 until x1) picture.setPixel(x, y, 0xFF000000.toInt())
        return picture
    }

    /** Picks [picture] (16 x 2, the left half of the first row black, unless given) as the picker's result. */
    private fun pickPicture(activity: Activity, picture: Bitmap = twoColours(16, 2, 0, 8, 1), previews: Boolean = true) {
        val png = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/picked/1")
        shadowOf(activity.contentResolver).registerInputStream(uri, png.inputStream())
        click(activity.window.decorView, "Select image")
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        if (previews) waitFor { viewModel.state.printModes.size == PrintMode.entries.size }
    }

    /** Drags with one finger on the Compose view [root] from [from] to [to] (pixels in the view). */
    private fun drag(root: View, from: Offset, to: Offset) {
        val start = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, at: Offset, time: Long) {
            val event = MotionEvent.obtain(start, start + time, action, at.x, at.y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        send(MotionEvent.ACTION_DOWN, from, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, from + (to - from) * (step / 10f), step * 20L)
        send(MotionEvent.ACTION_UP, to, 220)
    }

    /** An ESC/POS printer 16 dots wide, connected with its link kept open, as the scan connects it. */
    private fun connectPrinter(): BluetoothTransport {
        val profile = ExtendedProfile()
        profile.dotsPerLine = 16
        profile.mac = "66:55:44:33:22:11"
        runBlocking { services.connect(BluetoothClassicPrinterDeviceModel("POS-58", profile.mac, null, profile), true) }
        return (BitmapPrinter.printer as ConnectedDriver).connection as BluetoothTransport
    }

    private fun sent(transport: BluetoothTransport): ByteArray {
        val sink = shadowOf(transport.socket).outputStreamSink
        return ByteArray(sink.available()).also { sink.read(it) }
    }

    @Test
    fun aPickedPicturePrintsOnTheConnectedPrinterAsTheChosenModesRaster() {
        val controller = openPrint()
        try {
            val activity = controller.get()
            val root = activity.window.decorView
            pickPicture(activity)
            val transport = connectPrinter()
            click(root, "Threshold")
            assertEquals(PrintMode.THRESHOLD.code, viewModel.state.selectedModeCode)

            click(root, "Print")
            waitFor { viewModel.state.progress == null && shadowOf(transport.socket).outputStreamSink.available() > 0 }
            // GS v 0 for 2 bytes x 2 rows, the rows, then ESC J 2 to feed past them.
            assertArrayEquals(byteArrayOf(29, 118, 48, 0, 2, 0, 2, 0, 0xFF.toByte(), 0, 0, 0, 27, 74, 2), sent(transport))

            // A print under way on that connection: Cancel closes it and the progress goes.
            BluetoothController.active = BitmapPrinter.printer
            viewModel.state = viewModel.state.copy(printProgress = 40)
            click(root, "Cancel")
            assertEquals(null, viewModel.state.progress)
            assertEquals(null, transport.socket)
            BluetoothController.active = null
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }

    @Test
    fun aPickedPictureCroppedReachesThePrinterAsTheCroppedRaster() {
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE)
            .edit().putBoolean("settings.CROP_IMAGE", true).commit()
        val controller = openPrint()
        try {
            val activity = controller.get()
            val root = activity.window.decorView
            // 16 x 4, the right half of the first two rows black: cropping keeps that right half.
            pickPicture(activity, twoColours(16, 4, 8, 16, 2), previews = false)
            assertEquals(U5.b_2.a0(Crop.INSTANCE.serializer()), navController.currentDestination?.route)
            val isFrame = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Crop frame") == true }
            waitFor { nodes(root).any(isFrame) }
            val frame = nodes(root).first(isFrame)
            val box = frame.boundsInRoot
            val scale = minOf(box.width / 16, box.height / 4)
            val origin = Offset(box.left + (box.width - 16 * scale) / 2, box.top + (box.height - 4 * scale) / 2)
            drag(findCompose(root) as View, origin, origin + Offset(8 * scale, 0f))
            click(root, "Done")
            waitFor { viewModel.state.printModes.size == PrintMode.entries.size }
            assertEquals(U5.b_2.a0(PrintStart.INSTANCE.serializer()), navController.currentDestination?.route)
            assertEquals(8, viewModel.state.originalBitmap!!.width)

            val transport = connectPrinter()
            click(root, "Threshold")
            click(root, "Print")
            waitFor { viewModel.state.progress == null && shadowOf(transport.socket).outputStreamSink.available() > 0 }
            // 2 bytes x 4 rows: the cropped picture's black top half at the left edge.
            val rows = byteArrayOf(0xFF.toByte(), 0, 0xFF.toByte(), 0, 0, 0, 0, 0)
            assertArrayEquals(byteArrayOf(29, 118, 48, 0, 2, 0, 4, 0) + rows + byteArrayOf(27, 74, 4), sent(transport))
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }

    @Test
    fun theModeChosenChangesTheRasterAndTheModeListPicksThePreviews() {
        val controller = openPrint()
        try {
            val activity = controller.get()
            val root = activity.window.decorView
            // A dark grey picture: all black under the threshold, a dot pattern when dithered.
            val grey = Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888).also { it.eraseColor(0xFF606060.toInt()) }
            pickPicture(activity, grey)
            val transport = connectPrinter()
            click(root, "Threshold")
            click(root, "Print")
            waitFor { viewModel.state.progress == null && shadowOf(transport.socket).outputStreamSink.available() > 0 }
            val black = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
            assertArrayEquals(byteArrayOf(29, 118, 48, 0, 2, 0, 2, 0) + black + byteArrayOf(27, 74, 2), sent(transport))
            click(root, "Dithering")
            click(root, "Print")
            waitFor { viewModel.state.progress == null && shadowOf(transport.socket).outputStreamSink.available() > 0 }
            val dithered = sent(transport)
            assertEquals(15, dithered.size)
            assertFalse(dithered.copyOfRange(8, 12).contentEquals(black))

            // The mode list: Halftone switched off leaves its preview out of the print screen.
            click(root, "Modes")
            assertEquals(U5.b_2.a0(PrintModes.INSTANCE.serializer()), navController.currentDestination?.route)
            val boxes = nodes(root).filter { it.config.contains(SemanticsProperties.ToggleableState) }
            assertEquals(PrintMode.entries.size, boxes.size)
            boxes[PrintMode.entries.indexOf(PrintMode.HALFTONE)].config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            click(root, "Done")
            waitFor { viewModel.state.printModes.size == PrintMode.entries.size - 1 }
            assertEquals(U5.b_2.a0(PrintStart.INSTANCE.serializer()), navController.currentDestination?.route)
            assertEquals(listOf("Threshold", "Dithering"), viewModel.state.printModes.map { (it as ble.advertise.PrintModeItem).name })
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }

    @Test
    fun printingWithNoPrinterConnectedOpensTheScan() {
        val controller = openPrint()
        try {
            pickPicture(controller.get())
            click(controller.get().window.decorView, "Print")
            assertEquals(U5.b_2.a0(ScanPrinter.INSTANCE.serializer()), navController.currentDestination?.route)
            assertFalse(viewModel.state.isPrinting)
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }
}
