/*
 * A single callback class whose variant picks one of three behaviours, with one shared instance
 * per variant in the companion. Variant 0 only casts its argument to Bitmap. Variant 1 marks a
 * SessionState inclusive. Any other variant configures navigation options.
 */
package pdfview

import android.graphics.Bitmap
import app.nav.NavigatorScope
import app.nav.SessionState
import app.nav.singleTop
import app.navigation.Crop
import app.util.CommonUtils

class PdfNavigationCallback(private val variant: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (variant) {
            0 -> {
                // A non-Bitmap argument throws ClassCastException here; otherwise nothing happens.
                p0 as Bitmap
            }
            1 -> {
                val popUpTo = p0 as SessionState
                popUpTo.inclusive = true
            }
            else -> {
                val options = p0 as NavigatorScope
                options.singleTop = true
                // Pops back to the Crop route and passes inclusivePopUp to configure that pop,
                // which sets inclusive to true.
                options.popUpTo(
                    CommonUtils.routeOf(Crop.INSTANCE.serializer()),
                    inclusivePopUp)
            }
        }
    }

    companion object {
        val ignoreBitmap = PdfNavigationCallback(0)
        val inclusivePopUp = PdfNavigationCallback(1)
        val printOptions = PdfNavigationCallback(2)
    }
}
