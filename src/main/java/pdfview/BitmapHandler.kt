/*
 * Prepares a received bitmap through ButtonUi, stores it in the receiver's bitmap state, then
 * navigates to Print with the printOptions navigation callback.
 */
package pdfview

import android.graphics.Bitmap
import app.navigation.Print
import app.widgets.ButtonUi

class BitmapHandler(val receiver: PdfBitmapTarget) : Function1<Bitmap, Unit> {
    override fun invoke(p0: Bitmap) {
        val receiver = this.receiver
        val bitmap = ButtonUi.prepareBitmap(p0)
        receiver.bitmapState.update(bitmap)
        receiver.navigate(Print, PdfNavigationCallback.printOptions)
    }
}
