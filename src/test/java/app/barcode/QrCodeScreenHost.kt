package app.barcode

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.AppComposables
import app.feature.LocalFeatureEnabled
import app.locals.LocalNavController
import app.navigation.Home
import app.navigation.Print
import app.navigation.QrCode
import app.print.PrintState
import app.print.PrintViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.kiwi.navigationcompose.typed.navigate as navigateTyped
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatformTools
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Opens the QR code screen as the app reaches it (App started, its Koin; the QrCode destination of
 * the app's graph) and works it through its semantics. Until Home is in the build, the graph is
 * entered at its start and the test navigates on.
 */
abstract class QrCodeScreenHost {
    @After
    fun stop() {
        KoinPlatformTools.defaultContext().stopKoin()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    protected fun findCompose(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
        else -> null
    }

    protected fun nodes(root: View) = findCompose(root)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    protected fun withText(root: View, text: String): SemanticsNode? = nodes(root).firstOrNull {
        it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
    }

    protected fun click(root: View, text: String) {
        withText(root, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    protected fun idle() {
        for (i in 0 until 10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    protected fun waitFor(done: () -> Boolean) {
        for (i in 0 until 50) {
            if (done()) return
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    protected fun type(root: View, text: String) {
        val field = nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    protected fun decode(code: Bitmap): com.google.zxing.Result {
        val pixels = IntArray(code.width * code.height)
        code.getPixels(pixels, 0, code.width, 0, 0, code.width, code.height)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels))))
    }

    protected fun shows(root: View, description: String) =
        nodes(root).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

    /** Opens the app's graph (the splash goes on to Home by itself first), then the QR code screen. */
    protected fun openQrCode(test: (root: View, navController: NavHostController, printed: () -> Bitmap?) -> Unit) {
        lateinit var navController: NavHostController
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides false) {
                AppComposables.content()
            }
        }
        val printer = KoinPlatformTools.defaultContext().get().get<PrintViewModel>(PrintViewModel::class)
        try {
            waitFor { navController.currentDestination?.route == U5.b_2.a0(Home.INSTANCE.serializer()) }
            idle()
            navController.navigateTyped(QrCode.INSTANCE) {}
            idle()
            test(controller.get().window.decorView, navController) { (printer.state as PrintState).originalBitmap }
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }

}
