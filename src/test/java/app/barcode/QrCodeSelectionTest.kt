/*
 * Builds a PrintController by hand from a QrCodeExecutor, a PrintViewModel whose printer does
 * nothing, and a navigation reference. It then calls the controller's select handlers through
 * SelectHandlerReference, giving index 0 a barcode format and index 1 a text. The QrCodeState in
 * the controller's scope must then hold both values. No activity or UI is involved.
 */
package app.barcode

import android.app.Application
import app.ocr2.ConfigRepository
import app.ocr2.ImageProcessor
import app.ocr2.OcrServicesImpl
import app.ocr2.PrefsSource
import app.ocr2.PrintPreferences
import app.print.PrintViewModel
import com.blankj.utilcode.util.Utils
import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The QR code screen's type and text choices reach its state through the controller's references. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeSelectionTest {
    @Test
    fun choosingATypeAndTextUpdatesTheScreenState() {
        // Gives the utility library the application before the view model and its parts are built.
        Utils.init(RuntimeEnvironment.getApplication())
        val executor = QrCodeExecutor(QrCodeState("", BarcodeFormat.QR_CODE, Ed.k0_2.b(0, 0, null, 7), QrCodeState.SUPPORTED_FORMATS))
        val printer = PrintViewModel(ConfigRepository(), object : ImageProcessor {
            // Returns Unit without printing, so no device is involved.
            override suspend fun printBitmap(
                bluetoothDeviceModel: app.bluetooth.model.BluetoothDeviceModel, bitmap: android.graphics.Bitmap,
                density: Int, copies: Int, onProgress: app.print.ProgressCallback, onPage: app.print.ProgressCallback,
            ) = Unit
        }, PrintPreferences(), object : PrefsSource {}, OcrServicesImpl(null, null))
        val controller = PrintController(executor, printer, SetupFunctionReference(2, null, Any::class.java, "navigate", "navigate()V", 0))

        // Each reference changes one field, so seeing both CODE_128 and "SKU-7" afterwards shows
        // that the text update kept the format chosen before it.
        SelectHandlerReference(controller, 0).invoke(BarcodeFormat.CODE_128)
        SelectHandlerReference(controller, 1).invoke("SKU-7")

        // The scope's value is cast to QrCodeState; any other type would throw here.
        val state = controller.scope.value as QrCodeState
        assertEquals(BarcodeFormat.CODE_128, state.barcodeFormat)
        assertEquals("SKU-7", state.text)
    }
}
