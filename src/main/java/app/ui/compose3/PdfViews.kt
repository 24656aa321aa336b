package app.ui.compose3

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.navigation.ui.PdfPagerContent
import com.rajat.pdfviewer.PdfRendererView
import java.io.File

/**
 * The PDF screen's views: the viewer (a pager of the document itself, then the panel of its pages),
 * the document drawn by Pdf-Viewer's PdfRendererView, and the panel where a page is chosen.
 */
internal object PdfViews {
    /** The viewer: page 0 the document ([PdfPagerContent]'s preview), page 1 its pages to choose from. */
    @Composable
    fun Viewer(
        scrollState: PagerState, uri: Uri, pages: List<*>, modifier: Modifier, onView: (PdfRendererView) -> Unit,
        pageIndex: Int, onSelect: (Int) -> Unit,
    ) {
        @Suppress("UNCHECKED_CAST")
        val content = remember(uri, onView, pageIndex, onSelect, pages) {
            PdfPagerContent(uri, onView, pageIndex, onSelect, pages as immutable.BitmapList)
        }
        HorizontalPager(scrollState, modifier) { page -> content(this, page, currentComposer, 0) }
    }

    /** The document: its file (copied from uri into the cache) opened in a PdfRendererView, which onView gets. */
    @Composable
    fun Preview(uri: Uri, modifier: Modifier, onView: (PdfRendererView) -> Unit) {
        AndroidView(
            factory = { context -> PdfRendererView(context).also { view -> view.initWithFile(copy(context, uri)); onView(view) } },
            modifier = modifier,
        )
    }

    /** The pages as pictures, each captioned with its number of the count; the chosen one is framed, a click chooses one. */
    @Composable
    fun PagesPanel(modifier: Modifier, pageIndex: Int, onSelect: (Int) -> Unit, pages: List<*>) {
        LazyVerticalGrid(GridCells.Fixed(2), modifier) {
            items(pages.size) { index ->
                val frame = if (index == pageIndex) MaterialTheme.colorScheme.primary else Color.Transparent
                Column(
                    Modifier.padding(8.dp).border(2.dp, frame).clickable { onSelect(index) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image((pages[index] as Bitmap).asImageBitmap(), null, Modifier.fillMaxWidth())
                    Text("${index + 1} / ${pages.size}")
                }
            }
        }
    }

    /** The document at uri as a file in the cache (the renderer opens files). */
    private fun copy(context: Context, uri: Uri): File {
        val file = File(context.cacheDir, "document.pdf")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
