package com.rajat.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File

/**
 * Stand-in for the Pdf-Viewer library's PdfRendererView (com.rajat.pdfviewer), with only the
 * members the app calls. It opens a file with Android's own PdfRenderer, renders every page to a
 * bitmap and shows the pages in a vertical scroll. Where Android's renderer can't run (under
 * Robolectric API 35's PdfRenderer fails opening the descriptor, and pdfium is native), Apache
 * PDFBox renders the pages instead, at 72 dpi.
 */
class PdfRendererView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Load results, as the library reports them. */
    interface StatusCallBack {
        fun onPdfLoadSuccess(absolutePath: String) {}
        fun onError(error: Throwable) {}
    }

    private var statusListener: StatusCallBack? = null

    fun getStatusListener(): StatusCallBack? = statusListener

    fun setStatusListener(listener: StatusCallBack?) {
        statusListener = listener
    }

    var totalPageCount = 0
        private set

    private val bitmaps = ArrayList<Bitmap>()
    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(ScrollView(context).apply { addView(pages) })
    }

    /** Opens the PDF file, renders its pages and reports success to the status listener. */
    fun initWithFile(file: File) {
        bitmaps.clear()
        pages.removeAllViews()
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val opened = try {
            PdfRenderer(descriptor)
        } catch (e: LinkageError) {
            // PdfRenderer closes the descriptor itself when it fails.
            null
        }
        if (opened == null) {
            // Apache PDFBox renders the pages on the JVM.
            org.apache.pdfbox.pdmodel.PDDocument.load(file).use { document ->
                totalPageCount = document.numberOfPages
                val renderer = org.apache.pdfbox.rendering.PDFRenderer(document)
                for (index in 0 until totalPageCount) {
                    val image = renderer.renderImageWithDPI(index, 72f)
                    val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
                    addPage(Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888))
                }
            }
        } else opened.use { renderer ->
            totalPageCount = renderer.pageCount
            for (index in 0 until renderer.pageCount) {
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    addPage(bitmap)
                }
            }
        }
        statusListener?.onPdfLoadSuccess(file.absolutePath)
    }

    private fun addPage(bitmap: Bitmap) {
        bitmaps.add(bitmap)
        pages.addView(ImageView(context).apply { setImageBitmap(bitmap) })
    }

    /** The rendered pages, in page order. */
    fun getLoadedBitmaps(): List<Bitmap> = bitmaps.toList()
}
