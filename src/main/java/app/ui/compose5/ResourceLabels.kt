package app.ui.compose5

import android.graphics.Bitmap

/** A document page made ready to print. */
object ResourceLabels {
    /** The page as a picture to print: its own copy, so the page cache may recycle the page. */
    @JvmStatic
    fun convertBitmap(page: Bitmap): Bitmap = page.copy(Bitmap.Config.ARGB_8888, false)
}
