package app.callbacks

import android.graphics.Bitmap
import app.barcode.PrintController
import app.navigation.Print
import app.ui.icon.NavigateNoOp

/**
 * A screen's callback by kind over its controller. Kind 9 (the QR code screen's print, the one
 * kind the code builds) takes the rendered code: a picture goes to the print view model and the
 * print screen opens; no picture (a text the format can't hold) prints nothing.
 */
class StoreCallback(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val controller = target as PrintController
        val bitmap = value as Bitmap? ?: return
        controller.printExecutor.submit(bitmap)
        controller.printAction.invoke(Print.INSTANCE, NavigateNoOp)
    }
}
